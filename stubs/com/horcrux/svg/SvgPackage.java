// Stand-in for react-native-svg, which needs the real bridge.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no SVG views.
 */
public class SvgPackage implements ReactPackage {
}
