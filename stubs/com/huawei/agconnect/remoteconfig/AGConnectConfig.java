// Stand-in for AppGallery Connect remote config (not served by any registry): values come from
// the applied defaults, then from applied fetches; there is no server, so a fetch brings the
// values already held and nothing new.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static AGConnectConfig instance;
    private final Map<String, Object> values = new HashMap<>();

    public static AGConnectConfig getInstance() {
        if (instance == null) instance = new AGConnectConfig();
        return instance;
    }

    public void applyDefault(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public String getValueAsString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public Task<ConfigValues> fetch() {
        return new Task<>(new ConfigValues(values), null);
    }

    public void apply(ConfigValues configValues) {
        values.putAll(configValues.values);
    }
}
