/*
 * Shows one native ad at position 7, without a cooldown check or result callback. While showing is
 * true, each timer tick calls ShowBanner again, which replaces the overlay when the pool has an
 * ad. CloseBanner clears the flag before hiding, so later ticks stop refreshing.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;

import com.zenmedor.iaasdk.utils.LogUtil;

//原生 Banner：底部居中的一个原生广告
public class NativeBannerUtil {
	private static final String TAG = "NativeBannerUtil";

	private static Activity activity;
	private static Handler handler;
	private static boolean showing = false;
	/**
	 * The last point passed to ShowBanner, reused by timed refreshes.
	 */
	private static String point;

	//定时刷新展示中的 Banner
	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			if (showing) ShowBanner(point);
		}
	});

	public static void init(Activity activity, Handler handler) {
		NativeBannerUtil.activity = activity;
		NativeBannerUtil.handler = handler;
	}

	public static void ShowBanner(String point) {
		LogUtil.SDKLog(TAG, "ShowBanner point=" + point);
		NativeBannerUtil.point = point;
		showing = true;
		NativeAdUtil.show(7, 1, null, Color.TRANSPARENT, null, false, point);
	}

	public static void CloseBanner() {
		LogUtil.SDKLog(TAG, "CloseBanner");
		showing = false;
		NativeAdUtil.HideNativeAd(7);
	}

	public static void startCheckTimingNativeBanner() {
		timer.start(handler);
	}

	public static void RemoveADRunable() {
		timer.stop();
	}
}
