/*
 * Callback pair for an ad: it was shown, or it failed with a code and message.
 */
package com.zenmedor.iaasdk;

public interface IResult
{
	void onShow();

	void onError(int errorCode, String errorMsg);
}
