/*
 * Static build settings shared by the ad, login and statistics code. Every string starts empty and
 * stays empty when SDKData.parseBuildConfig finds no matching meta-data key.
 */
package com.zenmedor.iaasdk;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Build settings of this channel, filled from the manifest meta-data by SDKData.parseBuildConfig.
 */
public class Config
{
	public static boolean isPortrait = true;

	public static String Huawei_Appid = "";
	public static String Huawei_Secret = "";
	public static String UMID = "";
	public static String channel = "";

	//广告位
	public static String Native_AdId = "";
	public static String Interstitial_AdId = "";
	public static String Reward_AdId = "";

	/**
	 * Any orientation other than landscape, including undefined, counts as portrait.
	 */
	public static void checkScreenOrientation(Activity activity) {
		isPortrait = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
	}
}
