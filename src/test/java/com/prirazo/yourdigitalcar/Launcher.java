/*
 * Robolectric test that builds MainActivity through setup, lets the main looper run its queued
 * work, then draws the decor view into a bitmap and writes it out as a PNG.
 */
package com.prirazo.yourdigitalcar;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.prirazo.yourdigitalcar.view.main.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric and saves its window to target/main.png: mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Images load on Picasso's threads: give them a moment to arrive.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 50 ms of real sleep plus 100 ms of looper time: about 0.5 s of wall
            // time and 1 s of looper time in all.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        final View window = activity.getWindow().getDecorView();
        // A window with zero width or height makes createBitmap throw; ARGB_8888 takes 4 bytes per
        // pixel.
        final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
