/*
 * Robolectric tests for SdkStartActivity's consent flow. Launching shows a prompt dialog.
 * Consenting records agreement in SDKData, starts ZenmedorUnity and finishes the activity.
 * Refusing brings up a second prompt, and the message's clickable spans open asset pages in a
 * WebView dialog. The helpers launch the activity, resolve the next started intent to a class
 * name, and read the URL loaded by the newest dialog's WebView.
 */
package com.zenmedor.iaasdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmedor.game.ZenmedorUnity;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDKData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SdkStartActivityTest {

    private static Activity launch() {
        // setup() runs the lifecycle through resume, so a dialog shown while starting is already
        // up when a test looks for it.
        return Robolectric.buildActivity(SdkStartActivity.class).setup().get();
    }

    private static String startedActivity(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Resolving through the package manager lets tests compare class names; null means nothing
        // was started, which the refusal test asserts.
        return intent == null ? null : activity.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
    }

    public static String loadedPage() {
        // Reads whichever dialog is newest, so call it right after the click that opened the page.
        return shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_webview)).getLastLoadedUrl();
    }

    @Test
    public void consentStartsTheGameAndIsRemembered() {
        Activity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(SDKData.hasPrivacyAgree());
        assertEquals(ZenmedorUnity.class.getName(), startedActivity(first));
        assertTrue(first.isFinishing());

        // Clearing the latest dialog makes the null check below prove that the second launch, with
        // agreement already stored, shows no prompt.
        ShadowDialog.reset();
        Activity next = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ZenmedorUnity.class.getName(), startedActivity(next));
    }

    @Test
    public void refusalAsksAgainAndConsentThereStartsTheGame() {
        Activity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();

        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertEquals("退出应用", ((TextView) second.findViewById(R.id.no)).getText().toString());
        assertNull(startedActivity(activity));
        second.findViewById(R.id.yes).performClick();
        assertEquals(ZenmedorUnity.class.getName(), startedActivity(activity));
    }

    @Test
    public void policyLinksOpenTheirPages() {
        launch();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();

        // getSpans takes character offsets into the message; index 0 is the first clickable span
        // in that range.
        text.getSpans(52, 58, ClickableSpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/sdk_privacy.html", loadedPage());
        text.getSpans(59, 65, ClickableSpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/sdk_agreement.html", loadedPage());

        // The second link's page dialog is now the newest one.
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) page.findViewById(R.id.dialog_click)).getText().toString());
        page.findViewById(R.id.dialog_click).performClick();
        assertFalse(page.isShowing());
    }
}
