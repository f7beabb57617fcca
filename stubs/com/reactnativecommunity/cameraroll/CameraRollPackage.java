// Stand-in for @react-native-community/cameraroll, which needs the real bridge.
package com.reactnativecommunity.cameraroll;

import com.facebook.react.ReactPackage;

public class CameraRollPackage implements ReactPackage {
}
