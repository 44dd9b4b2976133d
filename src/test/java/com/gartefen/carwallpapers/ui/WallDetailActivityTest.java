/*
 * Reaches WallDetailActivity as the app does, through a grid tap in a real MainActivity, and
 * checks its pager, wallpaper setting, saving, permission rationale, slideshow and two
 * SharedPreferences counters. Image work runs on Picasso's and Glide's threads, so await polls a
 * condition while sleeping and idling the main looper in 20 ms steps, and pass uses it to let
 * wall-clock time go by. Colour checks read a bitmap's centre pixel; the tests expect the
 * wallpapers at positions 0, 1 and 2 to be red, blue and green there.
 */
package com.gartefen.carwallpapers.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.gartefen.carwallpapers.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// Glide's transformations draw on a Canvas, which only Robolectric's native graphics carry out.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class WallDetailActivityTest {
    /**
     * Both permissions the save button checks and requests, in the order the activity is expected
     * to pass them.
     */
    private static final String[] STORAGE = {Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int RED = Color.rgb(220, 40, 40), BLUE = Color.rgb(40, 90, 220), GREEN = Color.rgb(40, 180, 70);

    /** Opens the detail screen as the app does: a tap on the grid's wallpaper at position. */
    private static WallDetailActivity open(int position) {
        // The host's part that Robolectric leaves undone: it creates no manifest providers, and each
        // test's new application gets a new Glide (the last one's memory cache would answer early).
        Robolectric.setupContentProvider(PicassoProvider.class);
        Glide.tearDown();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_view);
        // A null view is enough, since MainActivity's click listener only reads the position.
        grid.performItemClick(null, position, position);
        // Building from the recorded intent hands over the "id" extra exactly as MainActivity set
        // it.
        return Robolectric.buildActivity(WallDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Picasso and Glide work on their own threads and deliver on the main looper. */
    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        // The condition is checked before each step, so one that is already true returns at once;
        // after millis of wall time the loop gives up and the assertion below fails.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Moves the looper's clock on by the 20 ms just slept, so delayed posts fall due
            // roughly as they would in real time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets millis of real time pass, as the slideshow's timer counts it, running what it posts. */
    private static void pass(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Example: pass(100) waits until 100 ms of wall time have gone, with a further second of
        // slack before await would fail.
        await(() -> System.currentTimeMillis() >= end, millis + 1000);
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void pagerShowsEveryWallpaperThroughGlideStartingAtTheTappedOne() throws Exception {
        WallDetailActivity detail = open(2);
        ViewPager pager = detail.findViewById(R.id.view_pager);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((LinearLayout) detail.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        ImageView page = (ImageView) pager.getChildAt(0); // the current page is added first
        // Straight after setup the page shows grey; only once Glide's load is delivered does its
        // centre turn green.
        assertEquals(Color.rgb(150, 150, 150), centre(((BitmapDrawable) page.getDrawable()).getBitmap()));
        await(() -> centre(((BitmapDrawable) page.getDrawable()).getBitmap()) == GREEN, 10000);
    }

    @Test
    public void setWallpaperInstallsThePageShown() throws Exception {
        WallDetailActivity detail = open(1);
        detail.findViewById(R.id.fab_set_wallpaper).performClick();

        // The dialog is up straight after the click; by the time the awaited toast appears it must
        // be closed.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait...", shadowOf(dialog).getMessage().toString());
        await(() -> "Wallpaper successfully set on screen".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(dialog.isShowing());
        WallpaperManager manager = WallpaperManager.getInstance(detail);
        // Robolectric's WallpaperManager shadow keeps the bitmap it was given, so the home-screen
        // wallpaper's centre must be the blue of page 1.
        assertEquals(BLUE, centre(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
    }

    @Test
    public void saveWritesThePageShownAsAJpegWhenPermitted() throws Exception {
        // Granted before the screen opens, so the save click goes straight to writing the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        WallDetailActivity detail = open(0);
        detail.findViewById(R.id.fab_save).performClick();

        // Any toast ends the wait; its text is then checked against the file actually written.
        await(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Car Wallpapers").listFiles();
        assertEquals(1, saved.length);
        assertEquals("Wallpaper saved to " + saved[0], ShadowToast.getTextOfLatestToast());
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, new byte[] {jpeg[0], jpeg[1]});
        assertEquals(RED, centre(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)), 0x080808);
    }

    @Test
    public void saveWithoutPermissionsRequestsThemAfterTheRationaleUnlessCancelled() {
        WallDetailActivity detail = open(0);
        ShadowActivity shadow = shadowOf(detail);
        detail.findViewById(R.id.fab_save).performClick();
        // With no rationale due and no permissions held, the click asks at once, using request
        // code 1.
        assertArrayEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);

        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            detail = open(0);
            shadow = shadowOf(detail);
            // Once the shadow reports that a rationale is due, the click shows the dialog first
            // and requests nothing yet.
            shadowOf(detail.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            detail.findViewById(R.id.fab_save).performClick();
            AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(detail.getString(R.string.permission_message), shadowOf(rationale).getMessage().toString());
            assertNull(shadow.getLastRequestedPermission());

            rationale.getButton(button).performClick();
            // Idled so anything the button's click posted has run before the check.
            shadowOf(getMainLooper()).idle();
            // Cancelling must leave no request behind; confirming must request the permissions.
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, shadow.getLastRequestedPermission() != null);
        }
    }

    @Test
    public void slideshowMovesOnEveryTickAndWrapsUntilTappedAgainOrDestroyed() throws Exception {
        WallDetailActivity detail = open(1);
        List<Integer> shown = new ArrayList<>();
        detail.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                shown.add(position);
            }
        });
        View slide = detail.findViewById(R.id.fab_set_slide);
        slide.performClick();

        // Ticks come every 2 s of real time: three of them by 7.5 s, a fourth not before 8 s.
        await(() -> shown.size() >= 3, 7500);
        // Starting from page 1 of three, the ticks select 2, then wrap to 0, then 1.
        assertEquals(List.of(2, 0, 1), shown.subList(0, 3));

        // The second tap stops it: after 100 ms for any tick already under way, nothing new
        // arrives in 2.5 s, more than one tick's interval.
        slide.performClick();
        pass(100);
        int stopped = shown.size();
        pass(2500);
        assertEquals(stopped, shown.size());

        slide.performClick();
        await(() -> shown.size() > stopped, 2500);
        // Restarted, the slideshow is then stopped by calling onDestroy directly; again no page
        // arrives over the next 2.5 s.
        detail.onDestroy();
        pass(100);
        int destroyed = shown.size();
        pass(2500);
        assertEquals(destroyed, shown.size());
    }

    @Test
    public void seventhPageChangeOffersTheAdAndClearsTheCounter() {
        WallDetailActivity detail = open(0);
        for (int change = 1; change <= 6; change++) {
            // change % 2 gives 1, 0, 1, 0, 1, 0, so each of the six calls is a real page change
            // and counterSlide reaches 6.
            detail.viewPager.setCurrentItem(change % 2);
        }
        assertEquals(6, detail.getPreferences(Context.MODE_PRIVATE).getInt("counterSlide", 0));

        detail.viewPager.setCurrentItem(1);
        // The seventh change empties this activity's preferences, counter included.
        assertTrue(detail.getPreferences(Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void backReturnsTheCurrentPageToTheGridAndTheFifthClearsTheCounters() {
        WallDetailActivity detail = open(2);
        for (int back = 1; back <= 4; back++) {
            // Each press starts MainActivity with "val" 2, the page shown, and counterr counts the
            // presses.
            detail.onBackPressed();
            Intent grid = shadowOf(detail).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), grid.getComponent().getClassName());
            assertEquals(2, grid.getIntExtra("val", -1));
        }
        assertEquals(4, detail.getPreferences(Context.MODE_PRIVATE).getInt("counterr", 0));

        detail.onBackPressed();
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("val", -1));
        // The fifth press starts exactly one activity, so the queue is empty after it.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(detail.getPreferences(Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
