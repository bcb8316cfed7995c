/*
 * Shows a point ad as one native ad at position 4 on a touch-blocking tinted background, reporting
 * to the caller's ICustomResult. rewardBegin is only stored and returned here.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

import com.zenmedor.iaasdk.ICustomResult;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.SDKData;
import com.zenmedor.iaasdk.utils.LogUtil;

//埋点广告：原生插屏
public class PNativeInterstitialUtil {
	private static final String TAG = "PNativeInterstitialUtil";

	private static Activity activity;
	private static Handler handler;
	//每隔几次埋点广告换成激励视频，0 = 关闭（远程配置）
	private static int rewardBegin = 0;

	public static void init(Activity activity, Handler handler) {
		PNativeInterstitialUtil.activity = activity;
		PNativeInterstitialUtil.handler = handler;
	}

	public static int getRewardBegin() {
		return rewardBegin;
	}

	public static void setRewardBegin(int rewardBegin) {
		PNativeInterstitialUtil.rewardBegin = rewardBegin;
		LogUtil.SDKLog(TAG, "UpdateConfiguration rewardBegin:" + rewardBegin);
	}

	public static void ShowCustom(final ICustomResult result, boolean checkCD, String point) {
		if (checkCD && !SDK.IsTimeCanShowAD()) {
			if (result != null) result.onError(-8, "ShowCustom ADS CD is not ready!");
			LogUtil.AdLog(TAG, "埋点广告 展示失败：CD is not ready");
			return;
		}
		// Counted after the cooldown check but before show, so the count also grows when the pool
		// turns out to be empty.
		SDKData.customShowCount++;
		// Passing false for checkCD avoids checking the cooldown a second time on the UI thread.
		NativeAdUtil.show(4, 1, null, activity.getResources().getColor(R.color.demo_20_percent_gray), result, false, point);
	}
}
