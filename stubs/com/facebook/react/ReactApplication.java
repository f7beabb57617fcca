// Stand-in for React Native (its engine is native code): only what the project calls.
package com.facebook.react;

public interface ReactApplication {
	ReactNativeHost getReactNativeHost();
}
