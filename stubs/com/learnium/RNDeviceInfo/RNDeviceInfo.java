// Stand-in for react-native-device-info, which needs the real bridge.
package com.learnium.RNDeviceInfo;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no native module.
 */
public class RNDeviceInfo implements ReactPackage {
}
