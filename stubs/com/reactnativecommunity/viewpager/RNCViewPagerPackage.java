// Stand-in for @react-native-community/viewpager, which needs the real bridge.
package com.reactnativecommunity.viewpager;

import com.facebook.react.ReactPackage;

public class RNCViewPagerPackage implements ReactPackage {
}
