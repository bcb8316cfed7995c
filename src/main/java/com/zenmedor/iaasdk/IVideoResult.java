/*
 * Reward-video callbacks; onShow is optional and does nothing unless overridden.
 */
package com.zenmedor.iaasdk;

public abstract class IVideoResult
{
	public abstract void OnReward(boolean isSuccess);

	public abstract void OnError(int errorCode);

	public void onShow() {
	}
}
