// Stand-in for react-native-splash-screen, which needs the real bridge.
package org.devio.rn.splashscreen;

import com.facebook.react.ReactPackage;

public class SplashScreenReactPackage implements ReactPackage {
}
