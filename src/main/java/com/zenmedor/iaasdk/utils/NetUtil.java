/*
 * Keeps the activity and handler given by init and answers whether an active network is connected.
 */
package com.zenmedor.iaasdk.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

public class NetUtil {
	private static Activity activity;
	private static Handler handler;

	public static void init(Activity activity, Handler handler) {
		NetUtil.activity = activity;
		NetUtil.handler = handler;
	}

	public static boolean isNetworkAvailable() {
		// init must run first; until then activity is null and this call throws a
		// NullPointerException.
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
