/*
 * Reposts itself on the given Handler after each run, so one instance repeats until stop removes
 * it. The interval is read again from SDK on every pass.
 */
package com.zenmedor.iaasdk.ad;

import android.os.Handler;

import com.zenmedor.iaasdk.SDK;

//广告定时器：每 GetTiming_bcf 秒执行一次任务，只在游戏页面显示时执行
class AdTimer implements Runnable {
	private final Runnable job;
	private Handler handler;

	AdTimer(Runnable job) {
		this.job = job;
	}

	void start(Handler handler) {
		this.handler = handler;
		// Removing first stops a second start from queuing a duplicate run.
		handler.removeCallbacks(this);
		handler.postDelayed(this, SDK.GetTiming_bcf() * 1000);
	}

	void stop() {
		if (handler != null) handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (SDK.isIsShowing()) job.run();
		start(handler);
	}
}
