/*
 * Robolectric launches the manifest's launcher activity, lets its main looper run for a second,
 * then draws the activity and any dialog still showing into one bitmap. The text of visible
 * TextViews is printed from both view trees, and the bitmap is written as a PNG.
 */
package com.zenmedor.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (run by name, not a test): starts the app as a device would, from the
 * launcher activity that the manifest declares, prints the log and the text on screen, and saves
 * the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Prints the log lines already captured, such as those from creating the application,
        // before later ones stream straight to standard output.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println(item.tag + ": " + item.msg);
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs tasks posted to the main looper within the next second of its clock, such as
        // delayed ones queued during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("== on screen: " + activity.getClass().getName());
        printText(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen bitmap: a 1080-wide screen and a 600-wide dialog
            // give an offset of 240.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("== dialog:");
            printText(window);
        }
        // The target folder must exist under the working directory, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }

    private static void printText(View view) {
        // Buttons are TextViews too, so their labels print as well; hidden views are skipped.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printText(((ViewGroup) view).getChildAt(i));
        }
    }
}
