/*
 * Compares the installed versionName with a remote version string and, only when the remote one is
 * newer, shows an AlertDialog whose positive button opens the app's market page. The caller's
 * dismiss listener is attached to that dialog, so it never runs when no dialog is shown.
 */
package com.zenmedor.iaasdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Offers the update when the remote version name (such as "3.6.0") is newer than the installed one.
 */
public class UpdateChecker {
	private static final String TAG = "UpdateChecker";

	public static void checkForUpdates(final Activity activity, String versioncheck, DialogInterface.OnDismissListener listener) {
		try {
			String current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			LogUtil.SDKLog(TAG, "current:" + current + " remote:" + versioncheck);
			// An empty versioncheck splits to one empty part, whose parse throws
			// NumberFormatException and ends the check below without a dialog.
			if (!isNewer(versioncheck, current)) return;
		} catch (PackageManager.NameNotFoundException | NumberFormatException e) {
			LogUtil.SDKLog(TAG, "checkForUpdates: " + e);
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle("发现新版本")
				.setMessage("新版本 " + versioncheck + " 已发布，是否前往应用市场更新？")
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + activity.getPackageName())));
						} catch (ActivityNotFoundException e) {
							LogUtil.SDKLog(TAG, "no app store: " + e);
						}
					}
				})
				.setNegativeButton("稍后", null)
				.setOnDismissListener(listener)
				.show();
	}

	/**
	 * Compares part by part as integers, a missing part counting as 0: "3.6.0" against "3.5.3" is
	 * true at the second part, and "3.6" against "3.6.0" is false.
	 */
	private static boolean isNewer(String remote, String current) {
		String[] remoteParts = remote.trim().split("\\.");
		String[] currentParts = current.trim().split("\\.");
		for (int i = 0; i < Math.max(remoteParts.length, currentParts.length); i++) {
			int r = i < remoteParts.length ? Integer.parseInt(remoteParts[i]) : 0;
			int c = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
			if (r != c) return r > c;
		}
		return false;
	}
}
