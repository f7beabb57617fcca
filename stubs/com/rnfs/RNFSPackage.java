// Stand-in for react-native-fs, which needs the real bridge.
package com.rnfs;

import com.facebook.react.ReactPackage;

public class RNFSPackage implements ReactPackage {
}
