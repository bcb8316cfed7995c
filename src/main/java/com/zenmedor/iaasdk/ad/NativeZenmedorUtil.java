/*
 * Each timer tick, while SDK reports the game is showing, calls ZenmedorAdUtil.showZenmeDorAd.
 * That call checks no cooldown and replaces the overlay at position 8.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

//定时展示自家游戏广告
public class NativeZenmedorUtil {
	private static Activity activity;
	private static Handler handler;

	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			ZenmedorAdUtil.showZenmeDorAd();
		}
	});

	public static void init(Activity activity, Handler handler) {
		NativeZenmedorUtil.activity = activity;
		NativeZenmedorUtil.handler = handler;
	}

	public static void startCheckTimingNativeZenmedor() {
		timer.start(handler);
	}

	public static void RemoveADRunable() {
		timer.stop();
	}
}
