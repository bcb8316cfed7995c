/*
 * Holds one HMS RewardAd. It loads at init, after every close, when a show finds nothing loaded,
 * and on timer ticks while none is loaded. ShowRewardVideo reports OnError when nothing is loaded
 * or the show fails, and onShow when the video opens. On close it reports OnReward with whether
 * the reward callback fired. The cooldown is never checked here, but an opened video restarts it.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Handler;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.zenmedor.iaasdk.Config;
import com.zenmedor.iaasdk.IVideoResult;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.utils.LogUtil;

//激励视频
public class RewardAdUtil {
	private static final String TAG = "RewardAdUtil";

	private static Activity activity;
	private static Handler handler;
	private static RewardAd rewardAd;

	//保持有一个加载好的激励视频
	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			if (!rewardAd.isLoaded()) load();
		}
	});

	public static void init(Activity activity, Handler handler) {
		RewardAdUtil.activity = activity;
		RewardAdUtil.handler = handler;
		rewardAd = new RewardAd(activity, Config.Reward_AdId);
		load();
	}

	private static void load() {
		rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
			@Override
			public void onRewardedLoaded() {
				LogUtil.AdLog(TAG, "激励视频 加载成功");
			}

			@Override
			public void onRewardAdFailedToLoad(int errorCode) {
				LogUtil.AdLog(TAG, "激励视频 加载失败 errorCode=" + errorCode);
			}
		});
	}

	public static void ShowRewardVideo(final IVideoResult result, String point) {
		if (!rewardAd.isLoaded()) {
			LogUtil.AdLog(TAG, "激励视频 展示失败：没有广告, point=" + point);
			// result must be non-null, because every branch calls it.
			result.OnError(-1);
			load();
			return;
		}
		LogUtil.AdLog(TAG, "激励视频 展示 point=" + point);
		rewardAd.show(activity, new RewardAdStatusListener() {
			// A new listener is made per show, so this flag covers only that show; closing before
			// the reward callback reports false.
			private boolean rewarded = false;

			@Override
			public void onRewardAdOpened() {
				SDK.SetLastShowAds();
				result.onShow();
			}

			@Override
			public void onRewarded(Reward reward) {
				rewarded = true;
			}

			@Override
			public void onRewardAdClosed() {
				LogUtil.AdLog(TAG, "激励视频 关闭 rewarded=" + rewarded);
				result.OnReward(rewarded);
				// Reloading after each close keeps the next show ready.
				load();
			}

			@Override
			public void onRewardAdFailedToShow(int errorCode) {
				LogUtil.AdLog(TAG, "激励视频 展示失败 errorCode=" + errorCode);
				result.OnError(errorCode);
			}
		});
	}

	public static void startChecktimingShowReward() {
		timer.start(handler);
	}
}
