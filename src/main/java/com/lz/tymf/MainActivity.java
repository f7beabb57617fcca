/*
 * Hosts the React Native root component and passes data that arrives from outside the app on to
 * it. onCreate and onNewIntent both read a deep-link Intent's host and query into the static host
 * and queryString fields. Those fields are later sent to the JS side through the shared
 * MainApplication.rnService, either by a delayed call here or by MainApplication.eventRn. Push
 * extras from a launch or a new Intent go to getPushExtras, which sends them at once or stores
 * them in MainApplication's static message fields. The permission helpers each request one runtime
 * permission, and the outcome comes back through onRequestPermissionsResult into PermissionUtils.
 */
package com.lz.tymf;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.lz.tymf.hwPush.HMSAgent;
import com.lz.tymf.hwPush.common.handler.ConnectHandler;
import com.lz.tymf.hwPush.push.handler.GetTokenHandler;
import com.lz.tymf.utils.PermissionUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {
	private static String userid = "123456";
	private static String userName = "AAAAAA";
	/**
	 * Host and query of the last deep-link URI whose query was non-empty. Both start empty, and
	 * this class only overwrites them, so a later link without a query leaves the earlier values
	 * in place.
	 */
	public static String host = "";
	public static String queryString = "";
	
	/**
	 * Assigned in the constructor, so it refers to the most recently constructed instance. It is
	 * null until the first instance exists.
	 */
	private static MainActivity mainActivity = null;
	public static MainActivity getMainActivity() {
		return mainActivity;
	}

	public MainActivity() {
		mainActivity = this;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
    	// Replaces the default root view with a gesture-handler-enabled one. The gesture handler
    	// package in MainApplication's package list works inside this view.
    	return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected ReactRootView createRootView() {
               return new RNGestureHandlerEnabledRootView(MainActivity.this);
            }
        };
    }
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected String getMainComponentName() {
		// The delegate mounts the JS component registered under this exact name.
		return "tymfApp";
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result so that PermissionUtils can reach the listener passed to
		// requestPermissions in the helpers below. All three helpers use request code 17.
		PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {        
		super.onConfigurationChanged(newConfig);
		// Re-broadcasts every configuration change as an Intent with action
		// "onConfigurationChanged". The new Configuration travels as the "newConfig" extra for any
		// receiver that registered for it.
		Intent intent = new Intent("onConfigurationChanged");
		intent.putExtra("newConfig", newConfig);
		this.sendBroadcast(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The splash screen is shown before super.onCreate so that it covers the window while
		// React starts. hideSplash removes it after a fixed delay.
		SplashScreen.show(this, true);
		super.onCreate(savedInstanceState);
		
		hideSplash();
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();	
		System.out.println("scheme:" + scheme);
        if (uri != null) {
            String query = uri.getQuery();
            String host = uri.getHost();
            if(query!=null && query.length()>0){
            	MainActivity.host = host;
            	MainActivity.queryString = query;
            }
        }
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(Color.BLACK);
        }
        
        //获取oppo推送透传消息
        getPushExtras(this.getIntent().getExtras());
        // Runs only when the manufacturer string is exactly "HUAWEI". Both callbacks only log
        // their result codes, and no token value is read here.
        if (MainApplication.getMobileType().equals("HUAWEI")){
	        //华为推送连接并获取token
			HMSAgent.connect(this, new ConnectHandler() {
	            @Override
	            public void onConnect(int rst) {
	                Log.v("HwTag","tconnect resul" + rst);
	            }
	        });
	        HMSAgent.Push.getToken(new GetTokenHandler() {
	            @Override
	            public void onResult(int rtnCode) {
	               Log.v("HwTag","get token: end" + " code=" + rtnCode );
	            }
	        });
        }
	}


    //延迟隐藏启动页
	private void hideSplash() {
		// new Handler() binds to the looper of the calling thread, which is the main thread when
		// called from onCreate. The Runnable therefore runs on the UI thread 3000 ms later and
		// hides the splash through the static mainActivity reference.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					SplashScreen.hide(mainActivity);
				} catch (Exception e) {

				}
			}
		}, 3000);
	}

	    @Override
	    public void onNewIntent(Intent intent) {
	        super.onNewIntent(intent);
	        //oppo推送消息
	        getPushExtras(intent.getExtras());
	        String scheme = intent.getScheme();
	        Uri uri = intent.getData();
			System.out.println("scheme:" + scheme);
	        if (uri != null) {
	            String query = uri.getQuery();
	            String host = uri.getHost();
	            if(query!=null && query.length()>0){
	            	MainActivity.host = host;
	            	MainActivity.queryString = query;
	            	// The delay depends on whether the React home has started: 1000 ms if
	            	// bStartRNHome is true, 5000 ms otherwise. The Runnable reads the static
	            	// fields only when it fires. If a second link arrives within the delay, it
	            	// overwrites host and queryString, and both posted events send the newer
	            	// values.
	            	int interval = 5000;
	            	if(MainApplication.bStartRNHome){
	            		interval = 1000;
	            	}
	            	new Handler().postDelayed(new Runnable() {
	            	  public void run() {
	            		  MainApplication.rnService.sendEvent.sendEvent(MainActivity.host, MainActivity.queryString);
	            	  }
	            	  
	            	 }, interval);
	            }
            }
	    }
	    
	    //获取oppo透传推送消息
	    public void getPushExtras(Bundle extras)
	    {
	    	// Acts only for one manufacturer and only when extras exist. It builds a JSON object
	    	// string from six string extras by concatenation. A missing extra becomes the text
	    	// null; for example, an absent url gives "url":"null".
	    	if (MainApplication.getMobileType().equals("OPPO")){
		    	if(null != extras) {
		    		String strJSON = "{\"url\":\""+extras.getString("url")+"\",\"login\":\""+ extras.getString("login")+"\",\"container\":\""+
				            extras.getString("container")+"\",\"forward\":\""+ extras.getString("forward")+"\",\"routerType\":\""+extras.getString("routerType")+
				            "\",\"param_goodsId\":\""+extras.getString("param_goodsId")+"\"}";
		            Log.v("oppoTag","MSG:"+strJSON);
		            // If the React home has started, the message is sent immediately with type
		            // "5". Otherwise the type and payload go into MainApplication's static fields,
		            // where a second message before the home starts replaces the first.
		            if(MainApplication.bStartRNHome){
		            	MainApplication.rnService.sendEvent.sendPushEvent("5",strJSON);
		            }else{
			            MainApplication.sMsgType = "5";
			            MainApplication.sPushMsg = strJSON;
		            }
		        }
	    	}
		}

	    /**
	     * 获取相册的权限
	     */
		public void getRequestPermissions() {
	        // Requests the permission only when hasAlwaysDeniedPermission returns true. When it
	        // returns false, the method does nothing, and no listener is called.
	        if (PermissionUtils.hasAlwaysDeniedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
	            PermissionUtils.requestPermissions(this, 17, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
	                    new PermissionUtils.OnPermissionListener() {
	                        @Override
	                        public void onPermissionGranted() {
	                               // 权限申请成功
	                        }

	                        @Override
	                        public void onPermissionDenied(String[] deniedPermissions) {
	                        	// On one manufacturer a denial only shows a notice. On every other
	                        	// manufacturer it shows a notice and finishes the activity 2000 ms
	                        	// later.
	                        	if (MainApplication.getMobileType().equals("HUAWEI")){
	                        		Toast.makeText(MainActivity.this, "请打开相关权限，否则app无法正常使用", Toast.LENGTH_SHORT).show();
	                        	}else{
	                        		Toast.makeText(MainActivity.this, "权限不足，即将退出！", Toast.LENGTH_SHORT).show();
		                            new Handler().postDelayed(new Runnable() {
		             			      public void run() {		             			    	  
		             			    	  MainActivity.this.finish();
		             			      }
		             			    }, 2000);
	                        	}
	                        }
	                    });
	        }
	    }
	    
	    /**
	     * 获取相机的权限
	     */
	    public void getRequestPermissionsCamera() {
	        // Same flow as getRequestPermissions, applied to the camera permission with the same
	        // request code 17.
	        if (PermissionUtils.hasAlwaysDeniedPermission(this, Manifest.permission.CAMERA)) {
	            PermissionUtils.requestPermissions(this, 17, new String[]{Manifest.permission.CAMERA},
	                    new PermissionUtils.OnPermissionListener() {
	                        @Override
	                        public void onPermissionGranted() {
	                               // 权限申请成功
	                        }

	                        @Override
	                        public void onPermissionDenied(String[] deniedPermissions) {
	                        	if (MainApplication.getMobileType().equals("HUAWEI")){
	                        		Toast.makeText(MainActivity.this, "请打开相机权限，以保证该功能正常使用", Toast.LENGTH_SHORT).show();	                        			                        		
	                        	}else{
	                        		Toast.makeText(MainActivity.this, "权限不足，即将退出！", Toast.LENGTH_SHORT).show();
		                            new Handler().postDelayed(new Runnable() {
		             			      public void run() {		             			    	  
		             			    	  MainActivity.this.finish();
		             			      }
		             			    }, 2000);
	                        	}
	                        }
	                    });
	        }
	    }
	    
	    /**
	     * 获取麦克风的权限
	     */
	    public void getRequestPermissionsAudio() {
	        // Same flow again, applied to audio recording. The denial notices and the 2000 ms
	        // finish delay match the camera helper.
	        if (PermissionUtils.hasAlwaysDeniedPermission(this, Manifest.permission.RECORD_AUDIO)) {
	            PermissionUtils.requestPermissions(this, 17, new String[]{Manifest.permission.RECORD_AUDIO},
	                    new PermissionUtils.OnPermissionListener() {
	                        @Override
	                        public void onPermissionGranted() {
	                               // 权限申请成功
	                        }

	                        @Override
	                        public void onPermissionDenied(String[] deniedPermissions) {
	                        	if (MainApplication.getMobileType().equals("HUAWEI")){
	                        		Toast.makeText(MainActivity.this, "请打开相机权限，以保证该功能正常使用", Toast.LENGTH_SHORT).show();	                        			                        		
	                        	}else{
	                        		Toast.makeText(MainActivity.this, "权限不足，即将退出！", Toast.LENGTH_SHORT).show();
		                            new Handler().postDelayed(new Runnable() {
		             			      public void run() {		             			    	  
		             			    	  MainActivity.this.finish();
		             			      }
		             			    }, 2000);
	                        	}
	                        }
	                    });
	        }
	    }
}
