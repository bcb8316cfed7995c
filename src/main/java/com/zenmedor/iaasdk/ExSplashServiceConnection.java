/*
 * Binding callback whose only job is to unbind itself as soon as the service connects. Both
 * callbacks also log through LogUtil.
 */
package com.zenmedor.iaasdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenmedor.iaasdk.utils.LogUtil;

/**
 * Connection to the HMS ex-splash service; it is only needed until connected.
 */
public class ExSplashServiceConnection implements ServiceConnection
{
	private static final String TAG = "ExSplashConnection";
	private final Context context;

	public ExSplashServiceConnection(Context context) {
		this.context = context;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		LogUtil.SDKLog(TAG, "onServiceConnected");
		// Unbinds through the context stored at construction, so that must be the same context
		// that bound this connection.
		context.unbindService(this);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		LogUtil.SDKLog(TAG, "onServiceDisconnected");
	}
}
