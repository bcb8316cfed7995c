// Stand-in for fetched remote config values (AppGallery Connect is not served by any registry).
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class ConfigValues {
    final Map<String, Object> values;

    ConfigValues(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }
}
