/*
 * Drives the Unity host activity through its public calls under Robolectric and checks what it
 * shows, the SDK's sign-in state and the last message logged under the Unity tag. Sign-in screens
 * are answered by TestSupport.answerSignIn, which pauses the game, returns the given intent as the
 * result and resumes it.
 */
package com.zenmedor.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.huawei.LoginSDK;
import com.zenmedor.iaasdk.view.SdkStartActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.zenmedor.game.TestSupport.account;
import static com.zenmedor.game.TestSupport.answerSignIn;
import static com.zenmedor.game.TestSupport.lastUnityMessage;
import static com.zenmedor.game.TestSupport.launchGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZenmedorUnityTest {

    @Test
    public void gameStartsWithUnityViewAndInitialisedSdk() throws Exception {
        ZenmedorUnity game = launchGame().get();
        // The UnityPlayer is the first child of the content view, and the SDK holds this very
        // activity.
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        assertSame(game, SDK.getActivity());

        // Privacy and agreement each end up loading their own asset page.
        game.ShowPrivacy();
        assertEquals("file:///android_asset/sdk_privacy.html", SdkStartActivityTest.loadedPage());
        SDK.showAgreement();
        assertEquals("file:///android_asset/sdk_agreement.html", SdkStartActivityTest.loadedPage());
    }

    @Test
    public void loginPostsItsResultToUnity() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        game.get().Login();
        // A null result means no account: Unity gets 0 and nobody is signed in.
        answerSignIn(game, null);
        assertEquals("SDKManager.OnLoginResult(0)", lastUnityMessage());
        assertFalse(SDK.isLogin());

        game.get().Login();
        answerSignIn(game, account("open-1"));
        assertEquals("SDKManager.OnLoginResult(1)", lastUnityMessage());
        assertTrue(SDK.isLogin());
    }

    @Test
    public void logoutAsksFirstAndStopsTheGameTimers() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        game.get().Login();
        answerSignIn(game, account("open-1"));

        game.get().Logout();
        // Declining keeps the session, and no logout message follows the login one.
        TestSupport.click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(SDK.isLogin());
        assertEquals("SDKManager.OnLoginResult(1)", lastUnityMessage());

        game.get().Logout();
        // Accepting signs out, clears the SDK's showing flag and posts 1 to OnLogoutResult.
        TestSupport.click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(SDK.isLogin());
        assertFalse(SDK.isIsShowing());
        assertEquals("SDKManager.OnLogoutResult(1)", lastUnityMessage());
    }

    @Test
    public void failedAutoLoginOffersRetry() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        // Resets again so Initialize runs as on a first start; with true it starts a sign-in on
        // its own, answered here with status code 2001 as a failure.
        TestSupport.resetSdk();
        SDK.Initialize(game.get(), true);
        answerSignIn(game, new Intent().putExtra("statusCode", 2001));

        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.get().getString(R.string.dialog_login_failed),
                ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts a new sign-in, which a real account then completes.
        TestSupport.click(AlertDialog.BUTTON_POSITIVE);
        answerSignIn(game, account("open-2"));
        assertTrue(SDK.isLogin());
    }

    @Test
    public void loginInfoComesFromTheSignedInAccount() throws Exception {
        ActivityController<ZenmedorUnity> game = launchGame();
        final String[] answer = new String[1];
        LoginSDK.LoginResult result = new LoginSDK.LoginResult() {
            @Override
            public void OnLoginFinish(String openId, int code, String nickName) {
                answer[0] = openId + "/" + code + "/" + nickName;
            }
        };
        // The first call starts a sign-in; the callback gets the openId, code 0 and the
        // displayName extra.
        SDK.LoginGetInfo(result);
        answerSignIn(game, account("open-3"));
        assertEquals("open-3/0/玩家", answer[0]);

        answer[0] = null;
        // Once signed in, the answer comes from the stored account at once, and no sign-in screen
        // is started.
        SDK.LoginGetInfo(result);
        assertEquals("open-3/0/玩家", answer[0]);
        assertNull(shadowOf(game.get()).getNextStartedActivityForResult());
    }
}
