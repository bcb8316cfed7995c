/*
 * Keeps a pool of loaded HMS native ads and turns them into overlays added over the activity, with
 * one overlay per integer position held in the shown map. Loading is gated by the daily quota in
 * SDKData and by network availability. show takes ads from the front of the pool on the UI thread,
 * places them through SDK.setPos and replaces any overlay already at that position. Other classes
 * in the package reuse show and addOverlay for banners, timed ads and their own views.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.zenmedor.iaasdk.Config;
import com.zenmedor.iaasdk.IResult;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.SDKData;
import com.zenmedor.iaasdk.utils.LogUtil;
import com.zenmedor.iaasdk.utils.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//原生广告：广告池，以及在某个位置展示原生广告的唯一方式
public class NativeAdUtil {
	private static final String TAG = "NativeAdUtil";

	private static Activity activity;
	private static Handler handler;
	private static SDK sdk;
	/**
	 * Filled by the loader callback and drained by show, which removes each ad it displays, so
	 * each pooled ad is shown at most once.
	 */
	private static final List<NativeAd> ads = new ArrayList<>();
	//每个位置展示中的浮层
	private static final Map<Integer, View> shown = new HashMap<>();

	private static AdTimer timer = new AdTimer(new Runnable() {
		@Override
		public void run() {
			// Requests four more ads when fewer than four remain. With 3 pooled, up to 7 can be
			// held once the request fills.
			if (ads.size() < 4) loadNative(4);
		}
	});

	public static void init(Activity activity, Handler handler, SDK sdk) {
		NativeAdUtil.activity = activity;
		NativeAdUtil.handler = handler;
		NativeAdUtil.sdk = sdk;
		// init fills the pool with a first request for four ads.
		loadNative(4);
	}

	public static void loadNative(int count) {
		if (!SDKData.canAdLoad() || !NetUtil.isNetworkAvailable()) {
			LogUtil.SDKLog(TAG, "loadNative: can not load");
			return;
		}
		// Counted before the request, so failed or empty loads still use up the day's quota.
		SDKData.AddLoadCount();
		LogUtil.AdLog(TAG, "原生广告 开始加载 count=" + count);
		new NativeAdLoader.Builder(activity, Config.Native_AdId).setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				ads.add(nativeAd);
				LogUtil.AdLog(TAG, "原生广告 加载成功 pool=" + ads.size());
			}
		}).setAdListener(new AdListener() {
			@Override
			public void onAdFailed(int errorCode) {
				LogUtil.AdLog(TAG, "原生广告 加载失败 errorCode=" + errorCode);
			}
		}).build().loadAds(new AdParam.Builder().build(), count);
	}

	public static void startChecktimingLoadNative() {
		timer.start(handler);
	}

	public static void RemoveLoadADRunable() {
		timer.stop();
	}

	public static void ShowNativeAd(int pos, int count, IResult result, boolean checkCD, String point) {
		// Null params makes show fall back to wrap-content sizing. The transparent background
		// leaves the game touchable around the ad.
		show(pos, count, null, Color.TRANSPARENT, result, checkCD, point);
	}

	public static void ShowNativeAd(int pos, int count, int height, int width, int marginLeft, int marginTop, int marginRight, int marginBottom, IResult result, boolean checkCD, String point) {
		// Width and height go straight into RelativeLayout.LayoutParams, so they are pixels or its
		// MATCH_PARENT and WRAP_CONTENT constants.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
		show(pos, count, params, Color.TRANSPARENT, result, checkCD, point);
	}

	//在 pos 位置展示最多 count 个原生广告；params 为 null 时按内容大小；背景不透明时挡住游戏
	static void show(final int pos, final int count, final RelativeLayout.LayoutParams params, final int background, final IResult result, final boolean checkCD, final String point) {
		//Unity 可能在其他线程调用
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The cooldown is checked when this runnable reaches the UI thread, not at the
				// moment the caller asked.
				if (checkCD && !SDK.IsTimeCanShowAD()) {
					if (result != null) result.onError(-8, "ShowNativeAd ADS CD is not ready!");
					LogUtil.AdLog(TAG, "原生广告 展示失败：CD is not ready, point=" + point);
					return;
				}
				if (ads.isEmpty()) {
					//只有调用方等待结果时才提示玩家
					if (result != null) {
						result.onError(-1, "ShowNativeAd no ad loaded");
						sdk.ShowToast(activity.getString(R.string.ad_not_readdy));
					}
					LogUtil.AdLog(TAG, "原生广告 展示失败：没有广告, point=" + point);
					// A miss requests count ads, so a later show can fill.
					loadNative(count);
					return;
				}
				LayoutInflater inflater = LayoutInflater.from(activity);
				RelativeLayout overlay = new RelativeLayout(activity);
				View layout = inflater.inflate(R.layout.native_layout, overlay, false);
				ViewGroup container = layout.findViewById(R.id.ad_container);
				// Takes up to count ads: with count 3 and 2 pooled, two items are shown and the
				// pool ends empty.
				for (int i = 0; i < count && !ads.isEmpty(); i++) {
					NativeAd ad = ads.remove(0);
					View item = inflater.inflate(R.layout.native_small_image_template, container, false);
					((TextView) item.findViewById(R.id.ad_title)).setText(ad.getTitle());
					((TextView) item.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
					container.addView(item);
				}
				RelativeLayout.LayoutParams lp = params != null ? params : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// SDK.setPos places lp for the position code pos.
				SDK.setPos(lp, pos);
				overlay.addView(layout, lp);
				overlay.setBackgroundColor(background);
				// A non-transparent background makes the overlay clickable, so touches stop there
				// instead of reaching the game below.
				overlay.setClickable(background != Color.TRANSPARENT);
				addOverlay(pos, overlay);
				// The cooldown restarts only after an overlay has actually been built.
				SDK.SetLastShowAds();
				if (result != null) result.onShow();
				LogUtil.AdLog(TAG, "原生广告 展示成功 pos=" + pos + " point=" + point);
			}
		});
	}

	//把浮层放到 pos 位置（替换原有的），其中的关闭按钮 ad_close 移除它
	static void addOverlay(final int pos, View overlay) {
		// Detaches any overlay already at pos before adding the new one.
		hide(shown.remove(pos));
		// The overlay must contain a view with id ad_close, because findViewById is dereferenced
		// directly.
		overlay.findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HideNativeAd(pos);
			}
		});
		// The overlay fills the content area; its child layout carries the real placement.
		activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		shown.put(pos, overlay);
	}

	public static void HideNativeAd(final int pos) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A position with no overlay gives null from remove, which hide ignores.
				hide(shown.remove(pos));
			}
		});
	}

	/**
	 * Unlike HideNativeAd, this touches views on the calling thread, so it must be called from the
	 * UI thread.
	 */
	public static void HideNativeAdPause() {
		for (View view : shown.values()) hide(view);
		shown.clear();
	}

	private static void hide(View view) {
		// The cast assumes the parent given by addContentView is a ViewGroup.
		if (view != null) ((ViewGroup) view.getParent()).removeView(view);
	}
}
