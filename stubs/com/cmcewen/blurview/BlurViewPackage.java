// Stand-in for react-native-blur, which needs the real bridge.
package com.cmcewen.blurview;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no blur view.
 */
public class BlurViewPackage implements ReactPackage {
}
