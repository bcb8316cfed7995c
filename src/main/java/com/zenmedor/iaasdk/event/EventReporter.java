/*
 * A singleton built by init around one activity; getInstance returns null until init has run. Each
 * getReferrer call looks up the installer package, falls back to "unknown", logs the result and
 * sends it as an Umeng event.
 */
package com.zenmedor.iaasdk.event;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.zenmedor.iaasdk.utils.LogUtil;

public class EventReporter {
	private static final String TAG = "EventReporter";
	private static EventReporter instance = null;
	private final Activity activity;

	private EventReporter(Activity activity) {
		this.activity = activity;
	}

	public static void init(Activity activity) {
		instance = new EventReporter(activity);
	}

	public static EventReporter getInstance() {
		return instance;
	}

	//安装来源：安装此应用的应用市场包名，作为友盟事件上报
	public String getReferrer() {
		String referrer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
		// The installer package name is null when no installer was recorded for this app.
		if (referrer == null) referrer = "unknown";
		LogUtil.SDKLog(TAG, "install_referrer:" + referrer);
		MobclickAgent.onEvent(activity, "install_referrer", referrer);
		return referrer;
	}
}
