package com.brivivel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's runner (README): Robolectric as the host runs the launcher activity of the
 * manifest against the server stand-in, and each screen that the app reaches is printed (its
 * visible texts) and drawn to target/screens. On the access code screen it types
 * the seeded code (or -Dstart.accessCode). -Dstart.single=true runs the single-event guide build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int shown;

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        // Changed before the launcher activity is built, so it starts with these values.
        if (Boolean.getBoolean("start.single")) {
            // the single-event guide build: the manifest's meta-data SOCIAL false and SINGLE true
            Application app = RuntimeEnvironment.getApplication();
            Bundle metaData = shadowOf(app.getPackageManager())
                    .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
            metaData.putBoolean(AppMetadataHelper.KEY_SOCIAL, false);
            metaData.putBoolean(AppMetadataHelper.KEY_SINGLE, true);
        }
        try {
            Activity splash = AppHost.start(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            show(splash);
            Activity next = show(AppHost.next(splash));
            FloatLabelEditText accessCode = next.findViewById(R.id.access_code);
            // Absent when the app routes past the access code screen; then only the first two
            // screens are shown.
            if (accessCode != null) {
                accessCode.setText(System.getProperty("start.accessCode", "BRIV-2025"));
                AppHost.click(next, R.id.submit_button);
                AppHost.await("the access code to be checked", next::isFinishing);
                // The splash, not the access code screen, starts the screen that follows the
                // check.
                show(AppHost.next(splash));
            }
        } finally {
            host.stop();
        }
    }

    /** Prints and draws the screen once its content has had three seconds to load. */
    private Activity show(Activity screen) throws Exception {
        // The condition tests only the time, so await idles the main looper for the full three
        // seconds.
        long settled = System.currentTimeMillis() + 3000;
        AppHost.await("the screen to settle", () -> System.currentTimeMillis() > settled);
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
        // Needs the decor view laid out: createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Numbered in the order shown, e.g. 1-SplashActivity.png, then 2- for the next screen.
        File file = new File("target/screens/" + (++shown) + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   drawn to " + file);
        return screen;
    }
}
