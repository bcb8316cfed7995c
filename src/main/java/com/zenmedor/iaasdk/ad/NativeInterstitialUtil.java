/*
 * Each timer tick shows one native ad at position 4, over the demo_20_percent_gray color resource,
 * with the cooldown checked and no callback. init must run before the first tick, because the
 * color is read through the stored activity.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

import com.zenmedor.iaasdk.R;

//定时在屏幕中央展示原生插屏
public class NativeInterstitialUtil {
	private static Activity activity;
	private static Handler handler;

	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			NativeAdUtil.show(4, 1, null, activity.getResources().getColor(R.color.demo_20_percent_gray), null, true, "native_inter_timing");
		}
	});

	public static void init(Activity activity, Handler handler) {
		NativeInterstitialUtil.activity = activity;
		NativeInterstitialUtil.handler = handler;
	}

	public static void startChecktimingShowNativeInter() {
		timer.start(handler);
	}

	public static void RemoveADRunable() {
		timer.stop();
	}
}
