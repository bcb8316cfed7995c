// Stand-in for Huawei Ads kit's InterstitialAd (not served by any registry): loads when the slot id
// is set; show opens and closes at once. Callbacks arrive on the calling thread.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {
	// AdParam.ErrorCode.INVALID_REQUEST: 广告位ID为空
	private static final int INVALID_REQUEST = 1;

	private String adId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdParam adParam) {
		loaded = !TextUtils.isEmpty(adId);
		if (loaded) adListener.onAdLoaded();
		else adListener.onAdFailed(INVALID_REQUEST);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show(Activity activity) {
		loaded = false;
		adListener.onAdOpened();
		adListener.onAdClosed();
	}
}
