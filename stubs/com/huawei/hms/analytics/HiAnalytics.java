// Stand-in for Huawei Analytics (HMS Core is not served by any registry): one instance a process.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static HiAnalyticsInstance instance;

    public static HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) instance = new HiAnalyticsInstance();
        return instance;
    }
}
