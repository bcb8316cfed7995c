// Stand-in for Huawei Ads kit's NativeAdLoader (not served by any registry): delivers maxAdsNum ads
// named after the slot id when it is set. Callbacks arrive on the calling thread.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
	// AdParam.ErrorCode.INVALID_REQUEST: 广告位ID为空
	private static final int INVALID_REQUEST = 1;

	private final Builder builder;

	private NativeAdLoader(Builder builder) {
		this.builder = builder;
	}

	public void loadAds(AdParam adParam, int maxAdsNum) {
		if (TextUtils.isEmpty(builder.adId)) {
			builder.adListener.onAdFailed(INVALID_REQUEST);
			return;
		}
		for (int i = 0; i < maxAdsNum; i++) {
			builder.loadedListener.onNativeAdLoaded(new NativeAd(builder.adId + " #" + i, "立即查看"));
		}
	}

	public static class Builder {
		private final String adId;
		private NativeAd.NativeAdLoadedListener loadedListener;
		private AdListener adListener;

		public Builder(Context context, String adId) {
			this.adId = adId;
		}

		public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
			loadedListener = listener;
			return this;
		}

		public Builder setAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public NativeAdLoader build() {
			return new NativeAdLoader(this);
		}
	}
}
