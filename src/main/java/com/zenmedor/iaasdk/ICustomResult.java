package com.zenmedor.iaasdk;

/**
 * Result of a custom ad; both callbacks do nothing unless overridden.
 */
public class ICustomResult implements IResult
{
	@Override
	public void onShow() {
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
	}
}
