/*
 * Drives the ad calls of SDK and the Unity host under Robolectric and checks their effects: native
 * ads counted in the view tree, layout rules of the ad container, callbacks recorded by Recorder,
 * messages posted to Unity and log lines of the ad utilities. Each test launches the game afresh
 * through TestSupport, and cooldowns are handled by setting the SDK's timing range or
 * lastCloseADs.
 */
package com.zenmedor.iaasdk.ad;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenmedor.game.ZenmedorUnity;
import com.zenmedor.iaasdk.Config;
import com.zenmedor.iaasdk.ICustomResult;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zenmedor.game.TestSupport.lastUnityMessage;
import static com.zenmedor.game.TestSupport.launchGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Records each ICustomResult callback in order, as "show" or as "error " followed by the code.
     */
    static class Recorder extends ICustomResult {
        final List<String> events = new ArrayList<>();

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            events.add("error " + errorCode);
        }
    }

    private static int shownNativeAds(View view) {
        // Each native ad is counted once, by its view with id ad_title, searched depth first from
        // the given view.
        int count = view.getId() == R.id.ad_title ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shownNativeAds(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static int shownNativeAds(Activity activity) {
        return shownNativeAds(activity.getWindow().getDecorView());
    }

    private static RelativeLayout.LayoutParams nativeAdLayout(Activity activity) {
        // The cast throws a ClassCastException if the container sits in a layout other than a
        // RelativeLayout.
        return (RelativeLayout.LayoutParams) activity.findViewById(R.id.ad_container).getLayoutParams();
    }

    private static int logsWith(String tag, String text) {
        int count = 0;
        // Counts log messages under the tag that contain the text anywhere, not whole-line
        // matches.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) count += item.msg.contains(text) ? 1 : 0;
        return count;
    }

    @Test
    public void rewardVideoFromUnityPostsWhetherItRewarded() throws Exception {
        launchGame().get().ShowRewardVideoAd();
        // With an ad id the video rewards and Unity gets 1; with an empty Reward_AdId it gets 0.
        assertEquals("SDKManager.OnAdResult(1)", lastUnityMessage());

        Config.Reward_AdId = "";
        launchGame().get().ShowRewardVideoAd();
        assertEquals("SDKManager.OnAdResult(0)", lastUnityMessage());
    }

    @Test
    public void customAdFromUnityShowsNativeInterstitialThenWaitsForCooldown() throws Exception {
        ZenmedorUnity game = launchGame().get();
        game.ShowInterstitial();
        assertEquals(1, shownNativeAds(game));
        // The interstitial shows as one native ad centred vertically.
        assertTrue(nativeAdLayout(game).getRule(RelativeLayout.CENTER_VERTICAL) != 0);

        Recorder result = new Recorder();
        SDK.ShowCustom(result);
        // A custom ad right after it falls in the cooldown and reports -8 without showing.
        assertEquals(Arrays.asList("error -8"), result.events);
    }

    @Test
    public void rewardVideoTakesTheCustomAdsPlaceOnTheCountsSdkNames() throws Exception {
        launchGame();
        NativeAdUtil.loadNative(10);
        PNativeInterstitialUtil.setRewardBegin(3);
        List<Integer> rewardAt = new ArrayList<>();
        // Each of the eleven calls compares the reward-point log count before and after, so
        // rewardAt holds the indices of the calls that showed a reward video; with reward_begin 3
        // these are 4, 7 and 10.
        for (int count = 0; count < 11; count++) {
            int before = logsWith("RewardAdUtil", "point=interstitial_reward_point");
            SDK.ShowCustom(null, false, "p");
            if (logsWith("RewardAdUtil", "point=interstitial_reward_point") > before) rewardAt.add(count);
        }
        assertEquals(Arrays.asList(4, 7, 10), rewardAt);
    }

    @Test
    public void bannerFromUnityShowsAtTheBottomAndHides() throws Exception {
        ZenmedorUnity game = launchGame().get();
        game.ShowBanner(0);
        // Banner position 0 pins the container to the parent's bottom.
        assertTrue(nativeAdLayout(game).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);
        game.HideBanner();
        assertEquals(0, shownNativeAds(game));
    }

    @Test
    public void nativeAdsShowAtTheirPositionHideAndReportAnEmptyPool() throws Exception {
        ZenmedorUnity game = launchGame().get();
        Recorder result = new Recorder();
        SDK.ShowNativeAd(0, 2, result);
        // Position 0 with a count of 2 shows two native ads at the top.
        assertEquals(2, shownNativeAds(game));
        assertTrue(nativeAdLayout(game).getRule(RelativeLayout.ALIGN_PARENT_TOP) != 0);
        SDK.HideNativeAd(0);

        SDK.ShowNativeAd(8, 2, 50, 200, 1, 2, 3, 4, result, false, null);
        RelativeLayout.LayoutParams sized = nativeAdLayout(game);
        // Per these checks, the fourth number sets the width and the seventh the right margin, and
        // position 8 aligns to the parent's right.
        assertEquals(200, sized.width);
        assertEquals(3, sized.rightMargin);
        assertTrue(sized.getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0);
        SDK.HideNativeAd(8);
        assertEquals(0, shownNativeAds(game));

        SDK.ShowNativeAd(4, 100, result, false, "p");
        SDK.ShowNativeAd(4, 1, result, false, "p");
        // The three earlier calls each recorded one show; after the request for 100 no ad is left,
        // so the last call reports -1 and shows the not-ready toast.
        assertEquals(Arrays.asList("show", "show", "show", "error -1"), result.events);
        assertEquals(game.getString(R.string.ad_not_readdy), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialWaitsForCooldownAndReportsWhenNoneIsReady() throws Exception {
        launchGame();
        Recorder result = new Recorder();
        SDK.ShowInterstitial(result);
        SDK.ShowInterstitial(result);
        // The second interstitial falls in the cooldown and logs no second point.
        assertEquals(Arrays.asList("show", "error -8"), result.events);
        assertEquals(1, logsWith("InterstitialAdUtil", "style=Point point=interstitial_point"));

        Config.Interstitial_AdId = "";
        launchGame();
        // With an empty Interstitial_AdId on a fresh launch, the call reports -1 as the third
        // recorded event.
        SDK.ShowInterstitial(result, false, "p");
        assertEquals("error -1", result.events.get(2));
    }

    @Test
    public void houseAdsShowAndClose() throws Exception {
        ZenmedorUnity game = launchGame().get();
        SDK.ShowZenmeDorAd();
        // The close button is found next to the ad image, in the same parent.
        View image = game.findViewById(R.id.bth_ad_view);
        ((View) image.getParent()).findViewById(R.id.ad_close).performClick();
        assertNull(game.findViewById(R.id.bth_ad_view));

        SDK.ShowBthInterAd();
        image = game.findViewById(R.id.bth_inter_ad_view);
        ((View) image.getParent()).findViewById(R.id.ad_close).performClick();
        assertNull(game.findViewById(R.id.bth_inter_ad_view));
    }

    @Test
    public void timedAdsShowOnlyWhileResumedAndStopWhenRemoved() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        SDK.setTiming_bcf("10-10");
        SDK.startTimer();
        idleTenSeconds();
        // With a 10-second range the timer shows a native ad and a house ad after ten seconds.
        assertEquals(1, shownNativeAds(game.get()));
        assertNotNull(game.get().findViewById(R.id.bth_ad_view));

        game.pause();
        SDK.PostADRunable();
        idleTenSeconds();
        // While paused, the posted runnable shows nothing.
        assertEquals(0, shownNativeAds(game.get()));
        assertNull(game.get().findViewById(R.id.bth_ad_view));

        game.resume();
        SDK.PostADRunable();
        idleTenSeconds();
        assertEquals(1, shownNativeAds(game.get()));

        SDK.RemoveADRunable();
        // Removing the runnable stops new ads, and hiding position 4 clears the one already shown.
        SDK.HideNativeAd(4);
        idleTenSeconds();
        assertEquals(0, shownNativeAds(game.get()));
    }

    /** Ads check the cooldown against the wall clock, which the paused looper does not move. */
    private static void idleTenSeconds() {
        // A zero lastCloseADs puts the last close far in the past, so the cooldown has passed when
        // the looper runs.
        SDK.lastCloseADs = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenInterstitial() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        assertEquals(0, SDK.lastCloseADs);
        // Going to the background and back logs one app_open interstitial and sets lastCloseADs.
        game.pause().stop().start();
        assertEquals(1, logsWith("InterstitialAdUtil", "point=app_open"));
        assertTrue(SDK.lastCloseADs > 0);
    }
}
