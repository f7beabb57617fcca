// Stand-in for react-native-video, which needs the real bridge.
package com.brentvatne.react;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no video view.
 */
public class ReactVideoPackage implements ReactPackage {
}
