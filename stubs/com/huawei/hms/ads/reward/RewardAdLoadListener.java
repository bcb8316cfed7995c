// Stand-in for Huawei Ads kit's RewardAdLoadListener (not served by any registry): callbacks that do nothing.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
	public void onRewardedLoaded() {
	}

	public void onRewardAdFailedToLoad(int errorCode) {
	}
}
