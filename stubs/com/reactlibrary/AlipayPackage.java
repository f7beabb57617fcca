// Stand-in for the Alipay package, which needs the real bridge.
package com.reactlibrary;

import com.facebook.react.ReactPackage;

public class AlipayPackage implements ReactPackage {
}
