// Stand-in for @react-native-community/art, which needs the real bridge.
package com.reactnativecommunity.art;

import com.facebook.react.ReactPackage;

public class ARTPackage implements ReactPackage {
}
