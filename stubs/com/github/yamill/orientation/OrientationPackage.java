// Stand-in for react-native-orientation, which needs the real bridge.
package com.github.yamill.orientation;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no native module.
 */
public class OrientationPackage implements ReactPackage {
}
