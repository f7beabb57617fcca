/*
 * Sets up the process-wide React Native host and registers the device with the vendor push SDK
 * that matches Build.MANUFACTURER. onCreate loads native libraries, records the singleton and
 * calls initMobilePush. initMobilePush picks one init method and sets sMobileType to a numeric
 * code, and for some manufacturers the registration id is stored in sDeviceToken. The static
 * fields rnService, bStartRNHome, sMsgType and sPushMsg are shared with MainActivity. rnService is
 * both a React package in the host's list and the object MainActivity and eventRn use to emit
 * events to JS.
 */
package com.lz.tymf;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.cmcewen.blurview.BlurViewPackage;
import com.example.react_native_cn_tts.TTSPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.heytap.mcssdk.callback.PushAdapter;
import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SubscribeResult;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.lz.tymf.RNSendEvent.JYRNServiceManage;
import com.lz.tymf.appconfig.AppConfigReactPackage;
import com.lz.tymf.hwPush.HMSAgent;
import com.lz.tymf.oppoPush.util.LogUtil;
import com.lz.tymf.oppoPush.util.TestModeUtil;
import com.lz.tymf.poster.QRNViewShotPackage;
import com.lz.tymf.upgrade.UpgradePackage;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerPackage;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.react.rnspinkit.RNSpinkitPackage;
import com.reactlibrary.AlipayPackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativerestart.RestartPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.theweflex.react.WeChatPackage;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {
	private Handler handler;

	private static MainApplication mobileApplication;

	/**
	 * Created once per process and added to the package list. The same object that React registers
	 * is therefore the one used to send events.
	 */
	public static final JYRNServiceManage rnService = new JYRNServiceManage();
	// 是否启动了rn主页
	public static boolean bStartRNHome = false;
	// 是否集成了客服SDK
	public static boolean isKFSDK = false;
	public static final String TAG = MainApplication.class.getName();
	/**
	 * Numeric code set by initMobilePush: "4", "3", "2", "5" or "1", depending on which of the
	 * five recognised manufacturer strings matched. It stays empty for any other manufacturer.
	 */
	public static String sMobileType = "";
	/**
	 * Written by whichever push init method or registration callback ran last.
	 */
	public static String sDeviceToken = "";
	/**
	 * This field and sPushMsg hold a push message that MainActivity.getPushExtras received before
	 * the React home was marked started.
	 */
	public static String sMsgType = "";
	public static String sPushMsg = "";

	// 小米配置
	public static final String TAGMI = "com.xiaomi.mipushdemo";
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String APP_KEY = "YOUR_APP_KEY";
	/**
	 * Created lazily in initMiPush, at most once per process while it stays non-null.
	 */
	private static MiPushHandler sHandler = null;
	private MediaPlayer mMediaPlayer = null;

	private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
		@Override
		public boolean getUseDeveloperSupport() {
			// Developer support is off, so the host loads the packaged JS bundle.
			return false;
		}

		@Override
		protected List<ReactPackage> getPackages() {
			// Packages are handed to React in this order, with the shared rnService instance last.
			return Arrays.<ReactPackage>asList(new MainReactPackage(), new TTSPackage(), new RNGestureHandlerPackage(), new RNFetchBlobPackage(),
					new RNFSPackage(), new ReactNativeExceptionHandlerPackage(), new RestartPackage(), new BlurViewPackage(), new ARTPackage(),
					new RNSoundPackage(), new SvgPackage(), new RNSpinkitPackage(), new SplashScreenReactPackage(), new WeChatPackage(),
					new ImagePickerPackage(), new OrientationPackage(), new LinearGradientPackage(), new AppConfigReactPackage(), new RNDeviceInfo(),
					new ReactVideoPackage(), new UpgradePackage(), new QRNViewShotPackage(), new AlipayPackage(), new RNCViewPagerPackage(),
					new RNCWebViewPackage(), new AsyncStoragePackage(), new CameraRollPackage(), new SafeAreaContextPackage(), rnService);
		}

		@Override
		protected String getJSMainModuleName() {
			return "index";
		}
	};

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installing MultiDex in attachBaseContext runs before onCreate, so secondary dex files
		// are available before any class in them is loaded.
		MultiDex.install(this);
	}

	@Override
	public ReactNativeHost getReactNativeHost() {
		return mReactNativeHost;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Native libraries must be set up before the React host is used.
		SoLoader.init(this, /* native exopackage */ false);

		mobileApplication = this;

		initMobilePush();

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Uses the same exact manufacturer match as initMobilePush, so the push client is
		// destroyed only where initHWPush ran.
		if (getMobileType().equals("HUAWEI")) {
			//应用关闭时销毁华为推送
			HMSAgent.destroy();
		}
	}
	
	/**
	 * Does nothing while queryString is empty. Otherwise it posts a send of the stored host and
	 * query 2000 ms later. new Handler() uses the calling thread's looper, so this must be called
	 * from a thread that has one.
	 */
	public static void eventRn() {
		// 延迟2秒把外部链接参数发送给RN
		if (!TextUtils.isEmpty(MainActivity.queryString)) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					rnService.sendEvent.sendEvent(MainActivity.host,
							MainActivity.queryString);
				}

			}, 2000);
		}
	}

	public static MainApplication getInstance() {
		return mobileApplication;
	}

	// 小米推送
	public void initMiPush() {
		// Registration happens only in the main process. The reg id read and the handler creation
		// below run in every process that calls this method.
		if (shouldInit()) {
			MiPushClient.registerPush(this, "YOUR_MI_APP_ID",
					"YOUR_MI_APP_KEY");
		}

		String regId = MiPushClient.getRegId(this);        
		Log.v("miTag", "mRegId:" + regId);
		MainApplication.sDeviceToken = regId;

		if (MainApplication.sHandler == null) {
			MainApplication.sHandler = new MiPushHandler(getApplicationContext());
		}
	}

	// 是否运行在主进程
	private boolean shouldInit() {

		// Returns true only when a running process has both this pid and the package name as its
		// process name. A secondary process, whose name differs, gets false.
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

		String mainProcessName = getPackageName();

		int myPid = android.os.Process.myPid();

		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {

				return true;
			}

		}

		return false;

	}

	/**
	 * Shows any non-empty String carried in msg.obj as a long toast, using the context given at
	 * construction. Messages with an empty string or null obj are dropped.
	 */
	public static class MiPushHandler extends Handler {

		private Context context;
		
		public MiPushHandler(Context ctx) {
			context = ctx;

		}

		@Override
		public void handleMessage(Message msg) {
			String s = (String) msg.obj;
			if (!TextUtils.isEmpty(s)) {
				Toast.makeText(context, s, Toast.LENGTH_LONG).show(); 
			}
		}

	}

	public static MiPushHandler getHandler() {
		return sHandler;
	}

	// 华为推送
	public void initHWPush() {
		//初始化华为推送SDK(应用启动时调用)
		HMSAgent.init(this);
	}

	public void initMzPush() {

		// Registers and reads the push id only on devices that the SDK's brand check accepts;
		// otherwise sDeviceToken is left unchanged.
		if (MzSystemUtils.isBrandMeizu()) {
			PushManager.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
			String pushId = PushManager.getPushId(this);
			Log.v("mzTag", "pushID:" + pushId);
			MainApplication.sDeviceToken = pushId;
		}

	}

	public void initVivoPush() {
		LogUtil.setDebugs(true);
		
		PushClient.getInstance(getApplicationContext()).initialize();
		// sDeviceToken is written only when the callback reports state 0. Any other state just
		// leaves the previous value.
		PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
			@Override
			public void onStateChanged(int state) {
				if (state == 0) {
					Log.d("Tag", "打开push成功");
					String regId = PushClient.getInstance(getApplicationContext()).getRegId();
					Log.d("Tag", "Reg ID:" + regId);
					MainApplication.sDeviceToken = regId;
				}
			}
		});
	}

	// 推送监听
	private PushCallback mPushCallback = new PushAdapter() {

		@Override
		public void onRegister(int code, String s) {
			// Code 0 stores the returned register id as the device token. Any other code is only
			// logged. The remaining overrides below are empty, so those events are ignored.
			if (code == 0) {
				Log.v("注册成功", "registerId:" + s);
				MainApplication.sDeviceToken = s;
			} else {
				Log.v("注册失败", "code=" + code + ",msg=" + s);
			}

		}

		@Override
		public void onUnRegister(int i) {

		}

		@Override
		public void onSetPushTime(int code, String s) {

		}

		@Override
		public void onGetPushStatus(final int code, int status) {

		}

		@Override
		public void onGetNotificationStatus(final int code, final int status) {

		}

		@Override
		public void onSetTags(int i, List<SubscribeResult> list) {

		}

		@Override
		public void onUnsetTags(int i, List<SubscribeResult> list) {

		}

		@Override
		public void onGetTags(int i, List<SubscribeResult> list) {

		}

		@Override
		public void onSetAliases(int i, List<SubscribeResult> list) {

		}

		@Override
		public void onUnsetAliases(int i, List<SubscribeResult> list) {

		}

		@Override
		public void onGetAliases(int i, List<SubscribeResult> list) {

		}

	};

	// OPPO推送注册
	public void initOppoPush() {
		// A registration failure is printed and added to the test-mode log. The method then
		// continues, so the notification channels are still created.
		try {
			com.heytap.mcssdk.PushManager.getInstance().register(this, "YOUR_OPPO_APP_KEY",
					"YOUR_OPPO_APP_SECRET", mPushCallback);
		} catch (Exception e) {
			e.printStackTrace();
			TestModeUtil.addLogString(e.getLocalizedMessage());
		}
		// NotificationChannel exists only from API 26, so the channels with ids "1" to "4" are
		// created only on Android 8.0 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			//SDK兼容Android 8.0需要为app创建NotificationChannel，用于在Android 8.0上接收推送的展示消息。	
			createNotificationChannel("1", "方案查看通知", NotificationManager.IMPORTANCE_HIGH);
			createNotificationChannel("2", "评论回复提醒", NotificationManager.IMPORTANCE_DEFAULT);
			createNotificationChannel("3", "新资讯提醒", NotificationManager.IMPORTANCE_DEFAULT);
			createNotificationChannel("4", "活动通知", NotificationManager.IMPORTANCE_HIGH);
		}
		if (com.heytap.mcssdk.PushManager.getInstance().isSupportPush(this)) {	
			com.heytap.mcssdk.PushManager.getInstance().requestNotificationPermission();			
		}
	}
	//android8.0及其以上消息通知需要设置通知渠道
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId,String channelName,int importance) {
            // Recreating a channel with an existing id does not add a duplicate, so calling this
            // on every launch is fine.
            NotificationChannel notificationChannel=new NotificationChannel(channelId,channelName,importance);
            NotificationManager notificationManager=(NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
    }

	
    /**
     * 获取手机厂商
     * @return String 厂商
     */
	public static String getMobileType() {
		// Returns Build.MANUFACTURER unchanged. Every comparison in these files is therefore exact
		// and case-sensitive against strings such as "Xiaomi", "HUAWEI", "vivo", "Meizu" and
		// "OPPO".
		return Build.MANUFACTURER; // 手机厂商
	}

	public void initMobilePush() {
		try {
			Log.v("TAG", "型号为：" + getMobileType());
			// Only the first match runs; for example, "vivo" sets sMobileType to "2" and calls
			// initVivoPush. If an init method throws, the catch ends the chain with sMobileType
			// already set.
			if (getMobileType().equals("Xiaomi")) {
				MainApplication.sMobileType = "4";
				initMiPush();
			} else if (getMobileType().equals("HUAWEI")) {
				MainApplication.sMobileType = "3";
				initHWPush();
			} else if (getMobileType().equals("vivo")) {
				MainApplication.sMobileType = "2";
				initVivoPush();
			} else if (getMobileType().equals("Meizu")) {
				MainApplication.sMobileType = "5";
				initMzPush();
			} else if (getMobileType().equals("OPPO")) {
				MainApplication.sMobileType = "1";
				initOppoPush();

			}
		} catch (Exception e) {

		}
	}

	// 震动服务
	public void vibratorService() {
		// Vibrates for 1000 ms. The platform requires the VIBRATE permission for this call.
		Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(1000);
	}

	public void vivoUpdateDisplay(String paramStr) {
	}
	
}
