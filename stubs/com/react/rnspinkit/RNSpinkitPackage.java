// Stand-in for react-native-spinkit, which needs the real bridge.
package com.react.rnspinkit;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no spinner view.
 */
public class RNSpinkitPackage implements ReactPackage {
}
