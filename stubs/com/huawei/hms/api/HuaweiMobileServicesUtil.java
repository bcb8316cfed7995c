// Stand-in for HMS Core's base utility (not served by any registry): keeps the application.
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil {
    private static Application application;

    public static void setApplication(Application application) {
        HuaweiMobileServicesUtil.application = application;
    }
}
