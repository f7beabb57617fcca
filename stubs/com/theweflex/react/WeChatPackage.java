// Stand-in for react-native-wechat, which needs the real bridge.
package com.theweflex.react;

import com.facebook.react.ReactPackage;

public class WeChatPackage implements ReactPackage {
}
