// Stand-in for react-native-restart, which needs the real bridge.
package com.reactnativerestart;

import com.facebook.react.ReactPackage;

public class RestartPackage implements ReactPackage {
}
