/*
 * Runs the start path as a test and writes each screen to a PNG. It launches the manifest's
 * launcher activity, moves the main looper's clock one second forward, then starts the intent that
 * the splash queued, as the system would.
 */
package com.telteza.sishurprothompath;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric: the manifest's launcher activity, then what its
 * timer opens. Saves a picture of each screen under target/screens. Run by README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = LaunchTest.launch().get();
        save(splash, "splash");
        // The clock is moved forward so that the splash timer can fire. The intent it queued is
        // then started by hand, since Robolectric does not start it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity home = LaunchTest.start(shadowOf(splash).getNextStartedActivity()).get();
        save(home, "home");
    }

    static void save(Activity activity, String name) throws Exception {
        // Runs any pending main-looper work first, so that the screen is laid out before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // With the w360dp-h640dp-xhdpi qualifier, the decor view measures 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it does not exist. Quality 100 has no effect on lossless PNG
        // output.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " screen saved to " + file.getAbsolutePath());
    }
}
