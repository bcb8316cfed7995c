/*
 * Wraps one HMS InterstitialAd, which init creates and loads and which reloads after every close.
 * ShowInterstitial checks the shared cooldown when asked, then checks whether an ad is loaded, and
 * reports those failures synchronously to the IResult. A successful show is reported from the ad's
 * open callback, which also restarts the cooldown.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.zenmedor.iaasdk.Config;
import com.zenmedor.iaasdk.IResult;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.UMEventHelper;
import com.zenmedor.iaasdk.utils.LogUtil;

//插屏广告
public class InterstitialAdUtil {
	private static final String TAG = "InterstitialAdUtil";

	//AppOpenManager 据此判断 SDK 是否已初始化
	static Activity activity;
	private static Handler handler;
	private static InterstitialAd interstitialAd;
	private static UMEventHelper.ADStyle interADStyle;
	/**
	 * Replaced on each show, so onAdOpened reports to the caller that triggered that show.
	 */
	private static IResult showResult;

	public static void init(Activity activity, Handler handler) {
		InterstitialAdUtil.activity = activity;
		InterstitialAdUtil.handler = handler;
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdId(Config.Interstitial_AdId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				LogUtil.AdLog(TAG, "插屏广告 加载成功");
			}

			@Override
			public void onAdFailed(int errorCode) {
				LogUtil.AdLog(TAG, "插屏广告 加载失败 errorCode=" + errorCode);
			}

			@Override
			public void onAdOpened() {
				// Marking the time here rather than in ShowInterstitial means a show that never
				// opens does not start the cooldown.
				SDK.SetLastShowAds();
				if (showResult != null) showResult.onShow();
			}

			@Override
			public void onAdClosed() {
				load();
			}
		});
		load();
	}

	private static void load() {
		interstitialAd.loadAd(new AdParam.Builder().build());
	}

	public static void setInterADStyle(UMEventHelper.ADStyle style) {
		interADStyle = style;
	}

	public static void ShowInterstitial(IResult result, boolean checkCD, String point) {
		if (checkCD && !SDK.IsTimeCanShowAD()) {
			// Code -8 means the cooldown has not passed; -1 below means no ad is loaded.
			if (result != null) result.onError(-8, "ShowInterstitial ADS CD is not ready!");
			LogUtil.AdLog(TAG, "插屏广告 展示失败：CD is not ready, point=" + point);
			return;
		}
		if (!interstitialAd.isLoaded()) {
			if (result != null) result.onError(-1, "ShowInterstitial no ad loaded");
			LogUtil.AdLog(TAG, "插屏广告 展示失败：没有广告, point=" + point);
			// A miss starts a new load so a later call can succeed.
			load();
			return;
		}
		LogUtil.AdLog(TAG, "插屏广告 展示 style=" + interADStyle + " point=" + point);
		showResult = result;
		interstitialAd.show(activity);
	}
}
