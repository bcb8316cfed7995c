package com.zenmedor.iaasdk;

/**
 * Result of a custom ad; both callbacks do nothing unless overridden.
 */
public class ICustomResult
{
	public void onShow() {
	}

	public void onError(int errorCode, String errorMsg) {
	}
}
