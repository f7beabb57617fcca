// Stand-in for react-native-linear-gradient, which needs the real bridge.
package com.BV.LinearGradient;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no gradient view.
 */
public class LinearGradientPackage implements ReactPackage {
}
