// Stand-in for Huawei Ads kit's AdListener (not served by any registry): callbacks that do nothing.
package com.huawei.hms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailed(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
