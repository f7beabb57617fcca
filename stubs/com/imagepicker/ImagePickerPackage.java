// Stand-in for react-native-image-picker, which needs the real bridge.
package com.imagepicker;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no native module.
 */
public class ImagePickerPackage implements ReactPackage {
}
