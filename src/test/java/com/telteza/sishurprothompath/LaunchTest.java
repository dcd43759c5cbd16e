/*
 * Checks how the app starts. The launcher activity comes from the manifest, the main looper's
 * clock is moved forward to fire the splash timer, pausing early is shown to hold the timer back,
 * and each lesson button on the home screen is tapped to check the activity it starts.
 */
package com.telteza.sishurprothompath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the activity that an intent names, as the system does. */
    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Builds the activity named by the intent's component. asSubclass throws if that class is
        // not an Activity, and setup() runs create, start and resume.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** Starts the manifest's launcher activity. */
    static ActivityController<? extends Activity> launch() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so the test follows whatever
        // activity the manifest names.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void launcherOpensHomeAfterTheSplashTimer() throws Exception {
        Activity splash = launch().get();
        assertEquals(SplashActivity.class, splash.getClass());
        // Nothing has started at 900 ms, and Home has started by 1100 ms. Together these place the
        // splash timer between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingUntilTheUserReturns() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Pausing at 500 ms, then idling 2 s, must start nothing, so the timer does not fire while
        // the splash is in the background.
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        splash.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read finds no further intent, so Home is started only once after the return.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void eachHomeButtonOpensItsLesson() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawing button is left out here. CustomUiTest opens the pad through it.
        int[] buttons = {R.id.btnVowel, R.id.btnConsonant, R.id.btnNumber, R.id.btnRhymes};
        Class<?>[] lessons = {VowelActivity.class, ConsonantActivity.class, NumberActivity.class,
                RhymesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(lessons[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
