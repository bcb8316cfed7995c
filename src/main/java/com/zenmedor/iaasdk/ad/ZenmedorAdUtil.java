/*
 * Builds house-ad views for two games from local drawables. One is a small overlay at position 8
 * placed through NativeAdUtil.addOverlay. The other is a full-screen view with its own close
 * handler, not tracked in NativeAdUtil's map. setGame alternates between the two entries and turns
 * a tap into an app-market search for the game's name. Both shows restart the shared cooldown, but
 * neither checks it.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.utils.LogUtil;

//自家游戏广告，两款游戏轮流展示
public class ZenmedorAdUtil {
	private static final String TAG = "ZenmedorAdUtil";
	/**
	 * IMAGES and GAMES are paired by index and must both keep exactly two entries, matching the %
	 * 2 in setGame.
	 */
	private static final int[] IMAGES = {R.drawable.bicycle_rush, R.drawable.subway_runner};
	private static final String[] GAMES = {"Bicycle Rush", "Subway Runner"};

	private static Activity activity;
	private static Handler handler;
	private static SDK sdk;
	private static int next = 0;

	public static void init(Activity activity, Handler handler, SDK sdk) {
		ZenmedorAdUtil.activity = activity;
		ZenmedorAdUtil.handler = handler;
		ZenmedorAdUtil.sdk = sdk;
	}

	//右下角的小广告
	public static void showZenmeDorAd() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RelativeLayout overlay = new RelativeLayout(activity);
				View view = LayoutInflater.from(activity).inflate(R.layout.zenmedor_ad_layout, overlay, false);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The layout must contain ad_close, because addOverlay wires that id to
				// HideNativeAd(8).
				SDK.setPos(params, 8);
				overlay.addView(view, params);
				setGame((ImageView) view.findViewById(R.id.bth_ad_view));
				NativeAdUtil.addOverlay(8, overlay);
				SDK.SetLastShowAds();
			}
		});
	}

	//全屏插屏
	public static void showBthInterAd() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Inflated with no parent; the close handler removes it from whatever parent
				// addContentView gives it.
				final View view = LayoutInflater.from(activity).inflate(R.layout.zenmedor_inter_layout, null);
				setGame((ImageView) view.findViewById(R.id.bth_inter_ad_view));
				view.findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((ViewGroup) view.getParent()).removeView(view);
					}
				});
				activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				SDK.SetLastShowAds();
			}
		});
	}

	//图片换成下一款游戏，点击在应用市场搜索它
	private static void setGame(ImageView image) {
		// Both reads use the same next, and the increment follows the second read, so calls 0, 1,
		// 2 show entries 0, 1, 0.
		final String game = GAMES[next % 2];
		image.setImageResource(IMAGES[next++ % 2]);
		LogUtil.AdLog(TAG, "自家广告 展示 " + game);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Uri.encode turns spaces in the name into %20, so the name stays a single
					// query value.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(game))));
				} catch (ActivityNotFoundException e) {
					// When no app handles the market URI, the player sees the network-error toast.
					sdk.ShowToast(activity.getString(R.string.sdk_net_error));
				}
			}
		});
	}
}
