// Stand-in for Huawei's game service (HMS Core is not served by any registry): the floating buoy
// is a state that is logged, with no view of its own.
package com.huawei.hms.jos.games;

import android.app.Activity;
import android.util.Log;

public class Games {

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }

    public static class BuoyClient {
        public void showFloatWindow() {
            Log.i("Games", "showFloatWindow");
        }

        public void hideFloatWindow() {
            Log.i("Games", "hideFloatWindow");
        }
    }
}
