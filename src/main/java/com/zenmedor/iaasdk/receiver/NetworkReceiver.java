/*
 * Logs each received broadcast's action together with the current network availability from
 * NetUtil; it changes no state.
 */
package com.zenmedor.iaasdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenmedor.iaasdk.utils.LogUtil;
import com.zenmedor.iaasdk.utils.NetUtil;

public class NetworkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.SDKLog("NetworkReceiver", intent.getAction() + " network available:" + NetUtil.isNetworkAvailable());
	}
}
