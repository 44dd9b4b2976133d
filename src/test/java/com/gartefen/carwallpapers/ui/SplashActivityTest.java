/*
 * Pins SplashActivity's timing on Robolectric's paused main looper. One millisecond before
 * splashDelay after launch nothing has started and the splash is not finishing; 100 ms later
 * MainActivity has been started and the splash is finishing. A splash finished and destroyed
 * during the delay starts nothing, even well after the delay ends.
 */
package com.gartefen.carwallpapers.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void withNoAdLoadedOpensMainActivityWhenTheDelayEnds() {
        // Read before the build so the delay is measured from launch: if launching moved the clock
        // on 30 ms, the idle below lasts splashDelay minus 31 ms, stopping 1 ms short of the
        // deadline.
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // Starting the activity moves the clock on a little, so the delay is counted from the launch.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(launched + SplashActivity.splashDelay - 1 - SystemClock.uptimeMillis()));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leftBeforeTheDelayEndsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().finish();
        controller.destroy();

        // Runs 100 ms past the deadline so any start still pending would have fired.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay + 100));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
