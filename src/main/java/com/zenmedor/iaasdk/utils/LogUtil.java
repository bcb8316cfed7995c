package com.zenmedor.iaasdk.utils;

import android.util.Log;

public class LogUtil {

	public static void SDKLog(String tag, String msg) {
		Log.d(tag, msg);
	}

	//LogcatHelper keeps the lines that carry this mark
	public static void AdLog(String tag, String msg) {
		Log.i(tag, "AD SDK Log == " + msg);
	}
}
