// Stand-in for Huawei's HMS Agent.
package com.lz.tymf.hwPush.common.handler;

public interface ConnectHandler {
	void onConnect(int rst);
}
