// Stand-in for Huawei Ads kit's RewardAd (not served by any registry): loads when the slot id is
// set; show opens, grants the reward and closes at once. Callbacks arrive on the calling thread.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
	// AdParam.ErrorCode.INVALID_REQUEST: 广告位ID为空
	private static final int INVALID_REQUEST = 1;

	private final String adId;
	private boolean loaded;

	public RewardAd(Context context, String adId) {
		this.adId = adId;
	}

	public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
		loaded = !TextUtils.isEmpty(adId);
		if (loaded) listener.onRewardedLoaded();
		else listener.onRewardAdFailedToLoad(INVALID_REQUEST);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show(Activity activity, RewardAdStatusListener listener) {
		loaded = false;
		listener.onRewardAdOpened();
		listener.onRewarded(new Reward() {
		});
		listener.onRewardAdClosed();
	}
}
