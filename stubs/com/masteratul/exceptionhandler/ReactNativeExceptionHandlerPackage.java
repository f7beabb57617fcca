// Stand-in for react-native-exception-handler, which needs the real bridge.
package com.masteratul.exceptionhandler;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no native module.
 */
public class ReactNativeExceptionHandlerPackage implements ReactPackage {
}
