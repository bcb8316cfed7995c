// Stand-in for Huawei Analytics (HMS Core is not served by any registry): user profiles are kept
// in a map and nothing is reported.
package com.huawei.hms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsInstance {
    private final Map<String, String> userProfiles = new HashMap<>();

    public void setUserProfile(String name, String value) {
        userProfiles.put(name, value);
    }

    public Map<String, String> getUserProfiles(boolean preDefined) {
        return new HashMap<>(userProfiles);
    }
}
