// Stand-in for rn-fetch-blob, which needs the real bridge.
package com.RNFetchBlob;

import com.facebook.react.ReactPackage;

/**
 * Unlike the library, it registers no native module.
 */
public class RNFetchBlobPackage implements ReactPackage {
}
