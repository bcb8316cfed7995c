package com.zenmedor.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.SDKData;
import com.zenmedor.iaasdk.ad.PNativeInterstitialUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the game as SdkStartActivity does, and plays the host's part in a Huawei ID sign-in. */
public final class TestSupport {

    public static ActivityController<ZenmedorUnity> launchGame() throws Exception {
        resetSdk();
        return Robolectric.buildActivity(ZenmedorUnity.class).setup();
    }

    /** Robolectric keeps static fields between tests: the SDK starts afresh as in a new process. */
    public static void resetSdk() throws Exception {
        for (String name : new String[] {"singleInstance", "loginSDK", "initialized", "isShowing"}) {
            Field field = SDK.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.startsWith("is") || name.startsWith("init") ? (Object) false : null);
        }
        SDK.lastCloseADs = 0;
        SDK.setTiming_bcf("20-40");
        SDK.setMaxLoadCount(100);
        SDK.setLocalLogEnable(false);
        SDKData.customShowCount = 0;
        PNativeInterstitialUtil.setRewardBegin(0);
        AGConnectConfig.getInstance().applyDefault(Collections.<String, Object>singletonMap("versioncheck", ""));
    }

    public static Intent account(String openId) {
        return new Intent().putExtra("openId", openId).putExtra("displayName", "玩家");
    }

    /** Answers the sign-in screen that the last Login started, while the game is paused under it. */
    public static void answerSignIn(ActivityController<ZenmedorUnity> game, Intent answer) {
        game.pause();
        ShadowActivity.IntentForResult request = shadowOf(game.get()).getNextStartedActivityForResult();
        shadowOf(game.get()).receiveResult(request.intent, Activity.RESULT_OK, answer);
        game.resume();
    }

    /** An AlertDialog's button answers through the main looper. */
    public static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastUnityMessage() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
