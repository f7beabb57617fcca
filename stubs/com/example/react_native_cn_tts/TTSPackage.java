// Stand-in for react-native-cn-tts, which needs the real bridge.
package com.example.react_native_cn_tts;

import com.facebook.react.ReactPackage;

public class TTSPackage implements ReactPackage {
}
