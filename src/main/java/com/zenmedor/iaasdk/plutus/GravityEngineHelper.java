package com.zenmedor.iaasdk.plutus;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zenmedor.iaasdk.SDKData;
import com.zenmedor.iaasdk.utils.LogUtil;

/**
 * User accounts for statistics: the device's id is signed in and out of Umeng's account statistics.
 */
public class GravityEngineHelper {
	private static final String TAG = "GravityEngineHelper";

	public static void initGravityEngineSDK(Activity activity, boolean debug) {
		UMConfigure.setLogEnabled(debug);
	}

	public static void initialize() {
		LogUtil.SDKLog(TAG, "signIn:" + SDKData.getAdid());
		MobclickAgent.onProfileSignIn(SDKData.getAdid());
	}

	public static void logout() {
		LogUtil.SDKLog(TAG, "signOff");
		MobclickAgent.onProfileSignOff();
	}
}
