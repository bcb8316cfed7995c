/*
 * Each timer tick shows one native ad at position 4 on a transparent, non-clickable background,
 * with the cooldown checked. Because position 4 is shared, this replaces any overlay other classes
 * placed there.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;

//定时在屏幕中央展示透明背景的原生广告
public class NativeTransparentUtil {
	private static Activity activity;
	private static Handler handler;

	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			NativeAdUtil.show(4, 1, null, Color.TRANSPARENT, null, true, "native_transparent_timing");
		}
	});

	public static void init(Activity activity, Handler handler) {
		NativeTransparentUtil.activity = activity;
		NativeTransparentUtil.handler = handler;
	}

	public static void startChecktimingNativeTransparent() {
		timer.start(handler);
	}

	public static void RemoveShowADRunable() {
		timer.stop();
	}
}
