/*
 * Keeps the activity and handler passed to init in static fields.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

public class BannerAdUtil {
	private static Activity activity;
	private static Handler handler;

	public static void init(Activity activity, Handler handler) {
		BannerAdUtil.activity = activity;
		BannerAdUtil.handler = handler;
	}
}
