/*
 * Checks SDK state under Robolectric: what the application prepares at start, game-time counting,
 * remote config applied on resume, the ad cooldown, the parsing of cooldown ranges and the daily
 * ad-load limit. Games are launched through TestSupport, which resets the SDK's static fields
 * first.
 */
package com.zenmedor.iaasdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.hms.analytics.HiAnalytics;
import com.umeng.commonsdk.UMConfigure;
import com.zenmedor.game.ZenmedorUnity;
import com.zenmedor.iaasdk.ad.PNativeInterstitialUtil;
import com.zenmedor.iaasdk.utils.RandomUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.zenmedor.game.TestSupport.account;
import static com.zenmedor.game.TestSupport.answerSignIn;
import static com.zenmedor.game.TestSupport.launchGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SDKTest {

    private static ActivityController<ZenmedorUnity> signedInGame() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        game.get().Login();
        answerSignIn(game, account("open-1"));
        return game;
    }

    /**
     * Seconds counted so far, stored under game_time in the sdk_data preferences, and 0 when
     * nothing is stored.
     */
    private static long gameTime() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sdk_data", Context.MODE_PRIVATE).getLong("game_time", 0);
    }

    /**
     * Moves the main looper's clock, which is what runs the SDK's posted timers here.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void applicationStartPreparesConfigAndData() {
        // MyApplication has run SDK.InitializeEvent.
        assertEquals("testu7m3hc4gvm", Config.Native_AdId);
        assertEquals("100000001", Config.Huawei_Appid);
        // A fresh install counts as day 1, and the same count reaches the USER_DAYS analytics
        // profile.
        assertEquals(1, SDKData.getDate());
        assertEquals("1", HiAnalytics.getInstance(RuntimeEnvironment.getApplication()).getUserProfiles(false).get("USER_DAYS"));
        assertFalse(SDKData.hasPrivacyAgree());
        assertEquals("zenmedor_umeng_appkey", UMConfigure.sAppkey);
    }

    @Test
    public void gameTimeGrowsOnlyWhileResumedAndSignedIn() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        idle(10);
        // Time while resumed but not yet signed in is not counted.
        assertEquals(0, gameTime());

        game.get().Login();
        answerSignIn(game, account("open-1"));
        idle(10);
        // Ten seconds of looper time add exactly 10; the pause below stops further counting.
        assertEquals(10, gameTime());

        game.pause();
        idle(10);
        assertEquals(10, gameTime());
    }

    @Test
    public void remoteConfigIsAppliedOnResume() throws Exception {
        ActivityController<ZenmedorUnity> game = signedInGame();
        Map<String, Object> remote = new HashMap<>();
        // Only two keys are given; every other setting keeps its current value.
        remote.put("adsdk", "{\"timing_bcf\":\"7-7\",\"reward_begin\":3}");
        remote.put("versioncheck", "3.5.3");
        AGConnectConfig.getInstance().applyDefault(remote);
        // The resume reads the config again and applies it.
        game.pause().resume();

        // "7-7" leaves only one value to draw, so the cooldown is exactly 7; 3.5.3 is expected to
        // be no newer than the installed version, hence no dialog.
        assertEquals(7, SDK.GetTiming_bcf());
        assertEquals(3, PNativeInterstitialUtil.getRewardBegin());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(SDK.isLocalLogEnable());

        remote.put("adsdk", "{\"local_log\":true}");
        remote.put("versioncheck", "3.6.0");
        AGConnectConfig.getInstance().applyDefault(remote);
        game.pause().resume();
        // The second adsdk has no timing_bcf, so 7 stays, while 3.6.0 counts as newer and opens
        // the update dialog.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(update).getTitle().toString());
        assertTrue(SDK.isLocalLogEnable());
        assertEquals(7, SDK.GetTiming_bcf());

        // With the log folder impossible to make, starting the log capture still returns.
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        new File(cache, "log").delete();
        cache.delete();
        // A plain file now stands where the cache folder was, so no log folder can be made inside
        // it.
        assertTrue(cache.createNewFile());
        Thread start = new Thread(SDK::startWriteLogFile);
        // A daemon thread with a five-second join turns a hang into a failed assertion instead of
        // a stuck run.
        start.setDaemon(true);
        start.start();
        start.join(5000);
        assertFalse(start.isAlive());
    }

    @Test
    public void shownAdBlocksAdsForTheCooldown() throws Exception {
        launchGame();
        SDK.setTiming_bcf("100-100");
        // Before any ad is shown the 100-second cooldown does not block; SetLastShowAds starts it,
        // and a 0-0 range ends it at once.
        assertTrue(SDK.IsTimeCanShowAD());
        SDK.SetLastShowAds();
        assertFalse(SDK.IsTimeCanShowAD());
        SDK.setTiming_bcf("0-0");
        assertTrue(SDK.IsTimeCanShowAD());
    }

    @Test
    public void cooldownRangeFallsBackWhenUnreadable() {
        // "abc" fails to parse and "30" has no upper bound, so both return the default.
        assertEquals(15, RandomUtil.GetlongRandom("abc", 15));
        assertEquals(15, RandomUtil.GetlongRandom("30", 15));
        long drawn = RandomUtil.GetlongRandom("20-40", 15);
        assertTrue(drawn >= 20 && drawn <= 40);
    }

    @Test
    public void dailyLoadLimitStopsAdLoads() {
        SDK.setMaxLoadCount(1);
        SDK.setMaxLoadCount(0);
        // A limit of 0 is ignored and the 1 set before stays; a single load then uses it up.
        assertEquals(1, SDK.getMaxLoadCount());
        assertTrue(SDKData.canAdLoad());
        SDKData.AddLoadCount();
        assertFalse(SDKData.canAdLoad());
    }
}
