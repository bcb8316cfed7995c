// Stand-in for Huawei Ads kit's NativeAd (not served by any registry): a title and a call to action.
package com.huawei.hms.ads.nativead;

public class NativeAd {
	private final String title;
	private final String callToAction;

	NativeAd(String title, String callToAction) {
		this.title = title;
		this.callToAction = callToAction;
	}

	public String getTitle() {
		return title;
	}

	public String getCallToAction() {
		return callToAction;
	}

	public interface NativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd nativeAd);
	}
}
