package com.elrelin.stickermaker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would, with Robolectric as the host: the launcher activity
 * of the merged manifest first, then each activity that the app itself starts. Prints the screens
 * it passes and saves a PNG of each under target/screens/. Run it with
 * {@code mvn test -Dtest=StartApp}; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * This is the real-time wait per screen for the next activity to start.
     */
    private static final long SCREEN_WAIT_MS = 8_000;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the merged manifest has no launcher activity", intent);
        File dir = new File("target/screens");
        // An existing folder is fine, and older PNGs with the same name are overwritten.
        dir.mkdirs();
        // The walk ends when a screen starts nothing within the wait.
        for (int screen = 1; intent != null; screen++) {
            // Started intents name a class. A class that is not an Activity throws
            // ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen " + screen + ": " + type.getName());
            // advance the clock past timed waits, then let background work post back to the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Cleared so that the loop waits only for a start made by this screen.
            intent = null;
            long deadline = System.currentTimeMillis() + SCREEN_WAIT_MS;
            boolean saved = false;
            while (intent == null && System.currentTimeMillis() < deadline) {
                // deadline - SCREEN_WAIT_MS is the start of the wait, so the first save happens
                // once, 1 second in.
                if (!saved && System.currentTimeMillis() > deadline - SCREEN_WAIT_MS + 1_000) {
                    save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
                    saved = true;
                }
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                intent = shadowOf(app).getNextStartedActivity();
            }
            // the last screen: saved again once its images have come in
            if (intent == null) save(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At xhdpi, twice the density, this is the 360 by 640 dp of @Config.
        int width = 720, height = 1280;
        // Explicit measure and layout give the bitmap that exact size, whatever state the window
        // is in.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }
}
