/*
 * Shows the wallpapers as swipeable pages, starting at the one passed in the "id" extra. Buttons
 * set the shown page as the device wallpaper, save it as a JPEG, or run a slideshow. Page images
 * are loaded with Glide into ImageViews built up front, while Picasso loads full bitmaps for the
 * set and save actions through Targets held in fields. A banner ad runs alongside, plus an
 * interstitial shown after repeated page changes or back presses, with the counts kept in this
 * activity's private preferences. currentPage ties these together: the page listener, the
 * slideshow, the buttons and the back intent all read or write it.
 */
package com.gartefen.carwallpapers.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.clans.fab.FloatingActionButton;
import com.gartefen.carwallpapers.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WallDetailActivity extends Activity {
  /**
   * Index of the page on screen; the slideshow moves on from it.
   */
  int currentPage = 0;
  /**
   * Number of built pages, set after the pager is filled; the slideshow uses it as the wrap-around
   * modulus.
   */
  int pageCount = 0;
  /**
   * Toggled by the slide button; true while slideshowTimer is scheduled.
   */
  boolean slideshowRunning = false;
  Timer slideshowTimer;

  FloatingActionButton wallpaperButton;
  FloatingActionButton slideButton;
  FloatingActionButton saveButton;
  ViewPager viewPager;
  WallpaperGridAdapter adapter;
  PermissionManager permissionManager;
  /**
   * Both Targets are kept in fields because Picasso holds a Target only weakly. A local Target
   * could be collected before the bitmap arrives, and its callbacks would then never run.
   */
  private Target saveTarget;
  private Target wallpaperTarget;

  /**
   * Shown by the wallpaper button and dismissed by wallpaperTarget's callbacks once setting
   * finishes or fails.
   */
  private ProgressDialog progressDialog;
  private AdView bannerAdView;
  private InterstitialAd interstitialAd;


  /**
   * Shows the interstitial if one is ready, otherwise starts the intent at once. It then loads a
   * fresh ad, passing a listener that starts this same intent and loads again on dismissal.
   */
  private void launchWithAd(final Intent intent) {

    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
      interstitialAd.show();
    } else {
      startActivity(intent);
    }

    interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                      @Override
                      public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                      }

                      @Override
                      public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        startActivity(intent);

                        interstitialAd.loadAd();
                      }

                      @Override
                      public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                      }

                      @Override
                      public void onAdLoaded(Ad ad) {

                      }

                      @Override
                      public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                      }

                      @Override
                      public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                      }
                    })
                    .build());

  }

  /**
   * Same pattern as launchWithAd but with no destination: it shows a ready interstitial, then
   * loads another whose listener only reloads after dismissal.
   */
  private void showAdIfLoaded() {

    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
      interstitialAd.show();
    }

    interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                      @Override
                      public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                      }

                      @Override
                      public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        interstitialAd.loadAd();
                      }

                      @Override
                      public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                      }

                      @Override
                      public void onAdLoaded(Ad ad) {

                      }

                      @Override
                      public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                      }

                      @Override
                      public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                      }
                    })
                    .build());
  }

  /**
   * Counts page changes in the "counterSlide" preference. apply() updates the in-memory
   * preferences immediately, so the read that follows sees the new value. Once the count reaches
   * 7, it tries to show the interstitial.
   */
  public void trackSlideView() {

    SharedPreferences.Editor ed =  getPreferences(MODE_PRIVATE).edit();
    getPreferences(MODE_PRIVATE).edit().putInt("counterSlide", getPreferences(MODE_PRIVATE).getInt("counterSlide", 0) + 1).apply();
    int counter = getPreferences(MODE_PRIVATE).getInt("counterSlide", 0);
    Log.i("counterSlide", " " + counter);

    if (counter >= 7)
    {
      showAdIfLoaded();

      // clear() wipes every key in this activity's preferences file, so both "counterSlide" and
      // the back-press "counterr" restart at 0. For example, at a count of 6 the next swipe shows
      // the ad, and the swipe after that counts 1.
      ed.clear();
      ed.apply();

    }

  }


  /**
   * Loads the drawable resource id wall with Picasso and hands the bitmap to WallpaperManager. The
   * caller shows progressDialog first, and both outcomes dismiss it and report with a Toast.
   */
  void setWallpaper(final Context context, final int wall) {


    wallpaperTarget = new Target() {
      @Override
      public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());

        try {
          // setBitmap runs inside Picasso's callback on the main thread. An IOException from the
          // wallpaper service is reported as a failure rather than thrown.
          wpm.setBitmap(bitmap);
          Toast.makeText(WallDetailActivity.this, "Wallpaper successfully set on screen", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
          e.printStackTrace();
          Toast.makeText(WallDetailActivity.this, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }

        if (progressDialog.isShowing()) {
          progressDialog.dismiss();
        }

      }

      @Override
      public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        progressDialog.dismiss();
        Toast.makeText(WallDetailActivity.this, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };

    Picasso.get().load(wall).into(wallpaperTarget);

  }

  /**
   * Loads the resource with Picasso and writes it as a JPEG at quality 90 into a "Car Wallpapers"
   * folder under external storage, creating the folder if absent. Any exception, including a
   * failed file open, ends in a "could not be saved" Toast.
   */
  void saveWallpaper(final Context context, final int wall) {

    saveTarget = new Target() {
      @Override
      public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        try {

          String root = Environment.getExternalStorageDirectory().toString();

          File myDir = new File(root + "/Car Wallpapers");
          if (!myDir.exists()) {
            myDir.mkdirs();
          }

          Date d = new Date();
          // The name comes from Date.toString(), which has one-second resolution, so two saves in
          // the same second map to one file and the later one overwrites the earlier.
          String fName = d.toString() + ".jpg";

          File file = new File(myDir, fName);

          FileOutputStream out = new FileOutputStream(file);
          bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

          Toast.makeText(WallDetailActivity.this, "Wallpaper saved to " + file, Toast.LENGTH_LONG).show();

          out.flush();
          out.close();

        } catch (Exception e) {
          e.printStackTrace();
          Toast.makeText(WallDetailActivity.this, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
        }
      }

      @Override
      public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };

    Picasso.get().load(wall).into(saveTarget);
  }

  /**
   * Counts back presses; below 5 it just returns to MainActivity, and on the 5th it returns through
   * launchWithAd and resets the counters.
   */
  @Override
  public void onBackPressed() {

    // The editor is taken before the count is incremented and is cleared only on the ad branch,
    // which resets both counters.
    SharedPreferences.Editor ed = getPreferences(MODE_PRIVATE).edit();
    getPreferences(MODE_PRIVATE).edit().putInt("counterr", getPreferences(MODE_PRIVATE).getInt("counterr", 0) + 1).apply();
    int counterr = getPreferences(MODE_PRIVATE).getInt("counterr", 0);
    Log.i("counterSlide", " " + counterr);

    // super.onBackPressed() is never called, so this activity is left only through the
    // MainActivity intent, which carries the shown page as "val". For example, the 5th press
    // (counterr 5) takes the else branch.
    if (counterr < 5){
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra("val", currentPage);
      startActivity(intent);
    }

    else
    {
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra("val", currentPage);
      // launchWithAd either shows the ad or starts the intent at once; the clear below runs in
      // both cases.
      launchWithAd(intent);

      ed.clear();
      ed.apply();

    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("ViewPager");
    setContentView(R.layout.activity_wall_detail);

    progressDialog = new ProgressDialog(this);

    // The 50dp-high banner is created, added into banner_container and loaded without a listener;
    // onDestroy() destroys it.
    bannerAdView = new AdView(this, getResources().getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

    // Find the Ad Container
    LinearLayout adContainer = findViewById(R.id.banner_container);

    // Add the ad view to your activity layout
    adContainer.addView(bannerAdView);

    // Request an ad
    bannerAdView.loadAd();

    interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_ad));


    // The listener passed in this load opens MainActivity with the current page as "val" when an
    // interstitial is dismissed. launchWithAd and showAdIfLoaded later load with their own
    // listeners.
    interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                      @Override
                      public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                      }

                      @Override
                      public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent intent = new Intent(WallDetailActivity.this, MainActivity.class);
                        intent.putExtra("val", currentPage);
                        startActivity(intent);
                        interstitialAd.loadAd();
                      }

                      @Override
                      public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                      }

                      @Override
                      public void onAdLoaded(Ad ad) {

                      }

                      @Override
                      public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                      }

                      @Override
                      public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                      }
                    })
                    .build());

    interstitialAd.loadAd();

    wallpaperButton = findViewById(R.id.fab_set_wallpaper);
    slideButton = findViewById(R.id.fab_set_slide);
    saveButton = findViewById(R.id.fab_save);
    // The starting page comes from the "id" extra; getInt returns 0 if the key is absent.
    currentPage = getIntent().getExtras().getInt("id");

    adapter = new WallpaperGridAdapter(WallDetailActivity.this);

    List<ImageView> images = new ArrayList<>();

    // One ImageView per adapter entry is built up front, and all their Glide loads start here, so
    // every page exists before the pager is shown.
    for (int i = 0; i < adapter.getCount(); i++) {

      ImageView imageView = new ImageView(this);

      imageView.setScaleType(ImageView.ScaleType.CENTER);

      // CenterCrop runs first, then RoundedCorners(10) rounds the cropped bitmap's corners by 10
      // pixels.
      RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(10));

      /****load wallpapers at the viewpager****/

      GlideApp.with(this)
              .loadFromResource(adapter.images[i])
              .placeholder(R.drawable.loading2)
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .apply(requestOptions)

              .into(imageView);

      images.add(imageView);


    }

    WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(images);

    viewPager = findViewById(R.id.view_pager);
    viewPager.setAdapter(pagerAdapter);

    // The start page is selected before the listener is added, so opening the screen does not
    // count toward trackSlideView.
    viewPager.setCurrentItem(currentPage);

    final  ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {

      // Each newly selected page, whether from a swipe or the slideshow, updates currentPage and
      // counts toward the interstitial.
      @Override
      public void onPageSelected(int position) {

        currentPage = position;
        trackSlideView();
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    };
    viewPager.addOnPageChangeListener(changeListener);

    // Equals adapter.getCount(), because one view was added per entry.
    pageCount = images.size();

    saveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Saving goes through PermissionManager. hasAllPermissions() must run first because it
        // builds the required list. If a permission is missing, only the request is made, and the
        // save runs on a later tap once permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

          permissionManager = PermissionManager.getInstance(WallDetailActivity.this);

          if (permissionManager.hasAllPermissions()) {

            saveWallpaper(WallDetailActivity.this, adapter.images[currentPage]);
          } else {

            // setActivity rebinds the shared instance, which may still hold the activity from its
            // first getInstance call.
            permissionManager.setActivity(WallDetailActivity.this);
            permissionManager.requestPermissions();
          }
        }
      }
    });

    wallpaperButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The dialog is shown before the load starts, so wallpaperTarget's callbacks have
        // something to dismiss.
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        setWallpaper(WallDetailActivity.this, adapter.images[currentPage]);
      }
    });

    slideButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        try {
          // The first tap starts a timer that advances a page every 2000 ms; the Handler created
          // on the UI thread runs the page change there. The next tap stops it.
          if (!slideshowRunning) {

            slideshowRunning = true;
            slideshowTimer = new Timer();

            // Set the auto slide transition to 2 seconds
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
              @Override
              public void run() {

                // Moves to the page after the one on screen, wrapping back to 0 after the last; the
                // page listener then keeps currentPage on it.
                if (currentPage == pageCount) {
                  currentPage = 0;
                }

                // With 5 pages and page 4 shown, ++currentPage gives 5, and 5 % 5 selects page 0;
                // onPageSelected then writes 0 back.
                viewPager.setCurrentItem(++currentPage % pageCount, true);

              }
            };
            slideshowTimer.schedule(new TimerTask() {

              @Override
              public void run() {
                handler.post(runnable);
              }
            }, 2000, 2000);
          } else {
            slideshowRunning = false;
            // A cancelled Timer cannot be reused, so the next start creates a new one.
            slideshowTimer.cancel();
          }
        } catch (Exception e) {
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Cancelling the timer stops further page-change posts once the activity is gone; the ads are
    // destroyed with it.
    if (slideshowTimer != null) {
      slideshowTimer.cancel();
    }

    if (bannerAdView != null) {
      bannerAdView.destroy();
    }

    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    super.onDestroy();
  }
}
