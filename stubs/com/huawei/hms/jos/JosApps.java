// Stand-in for Huawei's game service initialisation (HMS Core is not served by any registry).
package com.huawei.hms.jos;

import android.app.Activity;
import android.util.Log;

public class JosApps {

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }

    public static class JosAppsClient {
        public void init() {
            Log.i("JosApps", "init");
        }
    }
}
