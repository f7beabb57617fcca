// Stand-in for @react-native-community/async-storage, which needs the real bridge.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.ReactPackage;

public class AsyncStoragePackage implements ReactPackage {
}
