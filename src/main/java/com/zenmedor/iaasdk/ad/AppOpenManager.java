/*
 * Counts started activities to detect when the app leaves the foreground and comes back. On each
 * return it shows an interstitial with the cooldown checked and point "app_open". Registering in
 * the constructor is all the setup it needs.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenmedor.iaasdk.utils.LogUtil;

//应用从后台回到前台时展示插屏
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
	private static final String TAG = "AppOpenManager";

	private int started = 0;
	private boolean wasInBackground = false;

	public AppOpenManager(Application application) {
		application.registerActivityLifecycleCallbacks(this);
	}

	/**
	 * Only the move from zero to one started activity counts. wasInBackground stays false until
	 * the count first drops to zero, so the first launch shows nothing.
	 */
	@Override
	public void onActivityStarted(Activity activity) {
		//InterstitialAdUtil.activity 在 SDK.Initialize 之后才有
		if (started++ == 0 && wasInBackground && InterstitialAdUtil.activity != null) {
			LogUtil.SDKLog(TAG, "回到前台");
			InterstitialAdUtil.ShowInterstitial(null, true, "app_open");
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Zero means no activity is started; once set, the flag stays true.
		if (--started == 0) wasInBackground = true;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
