// Stand-in for react-native-gesture-handler, which needs the real bridge.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

public class RNGestureHandlerPackage implements ReactPackage {
}
