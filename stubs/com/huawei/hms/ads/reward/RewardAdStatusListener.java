// Stand-in for Huawei Ads kit's RewardAdStatusListener (not served by any registry): callbacks that do nothing.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
	public void onRewardAdOpened() {
	}

	public void onRewardAdClosed() {
	}

	public void onRewarded(Reward reward) {
	}

	public void onRewardAdFailedToShow(int errorCode) {
	}
}
