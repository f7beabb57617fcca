// Stand-in for react-native-safe-area-context, which needs the real bridge.
package com.th3rdwave.safeareacontext;

import com.facebook.react.ReactPackage;

public class SafeAreaContextPackage implements ReactPackage {
}
