// Stand-in for Huawei Ads kit's HwAds (not served by any registry): init only logs.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {
	public static void init(Context context) {
		Log.d("HwAds", "init " + context.getPackageName());
	}
}
