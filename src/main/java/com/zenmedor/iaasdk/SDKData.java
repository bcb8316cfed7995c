/*
 * Keeps SDK state in the private "sdk_data" preferences and also reads build settings and the
 * device id. Init must run before any preference-backed method, because preferences and context
 * stay null until then. Days are local calendar days since the epoch, shared by the install-day
 * counter and the daily ad-load quota.
 */
package com.zenmedor.iaasdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.zenmedor.iaasdk.utils.LogUtil;

import java.util.TimeZone;

/**
 * Data kept between launches, in SharedPreferences.
 */
public class SDKData
{
	private static final String TAG = "SDKData";
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private static Context context;
	private static SharedPreferences preferences;
	private static String adid = "";

	//已展示的埋点广告次数
	public static int customShowCount = 0;

	//从Manifest的meta-data读取配置
	public static void parseBuildConfig(Context context) {
		// A failed package lookup is only logged, and every Config field keeps its previous value.
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Config.Huawei_Appid = getMetaData(metaData, "huawei_appid");
			Config.Huawei_Secret = getMetaData(metaData, "huawei_secret");
			Config.UMID = getMetaData(metaData, "umeng_appkey");
			Config.channel = getMetaData(metaData, "channel");
			Config.Native_AdId = getMetaData(metaData, "native_adid");
			Config.Interstitial_AdId = getMetaData(metaData, "interstitial_adid");
			Config.Reward_AdId = getMetaData(metaData, "reward_adid");
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.SDKLog(TAG, "parseBuildConfig: " + e);
		}
	}

	// Numeric values arrive as Integer, so they are read with get and not getString.
	private static String getMetaData(Bundle metaData, String key) {
		// metaData is null when the manifest declares none. That case and a missing key both yield
		// "", so Config fields never become null.
		Object value = metaData == null ? null : metaData.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	public static void Init(Context context) {
		SDKData.context = context;
		preferences = context.getSharedPreferences("sdk_data", Context.MODE_PRIVATE);
		// Written only once, so getDate keeps counting from the first launch.
		if (!preferences.contains("first_day")) {
			preferences.edit().putLong("first_day", today()).apply();
		}
	}

	//本地日期，按天计
	private static long today() {
		long now = System.currentTimeMillis();
		// The zone offset at this instant, daylight saving included, is added before dividing, so
		// days roll over at local midnight. At UTC+8, 20:00 UTC already counts as the next day.
		return (now + TimeZone.getDefault().getOffset(now)) / DAY;
	}

	public static void initAdid(Context context) {
		adid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (adid == null) adid = "";
		LogUtil.SDKLog(TAG, "adid:" + adid);
	}

	public static String getAdid() {
		return adid;
	}

	public static String GetAppName() {
		String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		LogUtil.SDKLog(TAG, "AppName:" + name);
		return name;
	}

	//首次启动那天为第1天
	public static long getDate() {
		// With first_day 19000 and today 19002 this returns 3; with no stored day, the default
		// makes it 1.
		return today() - preferences.getLong("first_day", today()) + 1;
	}

	public static void AddGameTime(int seconds) {
		long gameTime = preferences.getLong("game_time", 0) + seconds;
		preferences.edit().putLong("game_time", gameTime).apply();
		LogUtil.SDKLog(TAG, "game_time:" + gameTime);
	}

	//今天的广告请求次数未达上限
	public static boolean canAdLoad() {
		return getLoadCount() < SDK.getMaxLoadCount();
	}

	public static void AddLoadCount() {
		// The day is written together with the count. The first request on a new day stores 1,
		// because getLoadCount reads an earlier day's count as 0.
		preferences.edit().putLong("load_day", today()).putInt("load_count", getLoadCount() + 1).apply();
	}

	private static int getLoadCount() {
		return preferences.getLong("load_day", 0) == today() ? preferences.getInt("load_count", 0) : 0;
	}

	public static boolean hasPrivacyAgree() {
		return preferences.getBoolean("privacy_agree", false);
	}

	public static void setPrivacyAgree(boolean agree) {
		preferences.edit().putBoolean("privacy_agree", agree).apply();
	}
}
