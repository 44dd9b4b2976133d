/*
 * Resolves the launcher activity by class name from the package manager's launch intent, builds
 * it, then advances the main looper by SplashActivity.splashDelay so work the splash posted within
 * that time runs. The intent the splash recorded as started is built in turn as the next screen,
 * and its grid's item count is printed; nothing is asserted.
 */
package com.gartefen.carwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;


import com.gartefen.carwallpapers.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command, not one of the tests: launches the app in Robolectric through the
 * manifest's launcher intent, lets the splash delay pass and prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start and resume before it is read.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        // Null if the splash started nothing within the delay, and the next line would then throw
        // a NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        GridView grid = screen.findViewById(R.id.grid_view);
        System.out.println("On screen after " + SplashActivity.splashDelay + " ms: "
                + screen.getClass().getSimpleName() + ", showing " + grid.getCount() + " wallpapers");
    }
}
