/*
 * Reads the remote "adsdk" JSON on each resume and pushes its values into SDK and
 * PNativeInterstitialUtil, then hands the same config object to SDK.checkForUpdates. Values come
 * from the config already applied, while the fetch at the end only applies what it gets for a
 * later resume.
 */
package com.zenmedor.iaasdk.utils;

import android.text.TextUtils;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.ad.PNativeInterstitialUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the remote config "adsdk", a JSON object such as
 * {"timing_bcf":"20-40","timing_scene":1,"local_log":true,"max_load_count":50,"reward_begin":3};
 * a key that is missing keeps the current value.
 */
public class AGConnectConfigUtil {
	private static final String TAG = "AGConnectConfigUtil";

	public static void onResume() {
		final AGConnectConfig config = AGConnectConfig.getInstance();
		String adsdk = config.getValueAsString("adsdk");
		LogUtil.SDKLog(TAG, "adsdk:" + adsdk);
		if (!TextUtils.isEmpty(adsdk)) {
			try {
				JSONObject json = new JSONObject(adsdk);
				SDK.setTiming_bcf(json.optString("timing_bcf", SDK.getTiming_bcf()));
				SDK.setTiming_scene(json.optInt("timing_scene", SDK.getTiming_scene()));
				SDK.setLocalLogEnable(json.optBoolean("local_log", SDK.isLocalLogEnable()));
				// Without a fallback a missing key yields 0; SDKTest expects
				// SDK.setMaxLoadCount(0) to leave the limit unchanged.
				SDK.setMaxLoadCount(json.optInt("max_load_count"));
				PNativeInterstitialUtil.setRewardBegin(json.optInt("reward_begin", PNativeInterstitialUtil.getRewardBegin()));
			} catch (JSONException e) {
				// Only the JSONObject constructor throws here, so bad JSON leaves every value
				// untouched.
				LogUtil.SDKLog(TAG, "adsdk is not JSON: " + e.getMessage());
			}
		}
		// Runs even when adsdk is empty or malformed.
		SDK.checkForUpdates(config);

		//拉取新配置，下次恢复时生效
		config.fetch().addOnSuccessListener(new OnSuccessListener<ConfigValues>() {
			@Override
			public void onSuccess(ConfigValues configValues) {
				config.apply(configValues);
			}
		});
	}
}
