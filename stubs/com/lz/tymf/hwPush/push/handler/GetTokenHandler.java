// Stand-in for Huawei's HMS Agent.
package com.lz.tymf.hwPush.push.handler;

public interface GetTokenHandler {
	void onResult(int rtnCode);
}
