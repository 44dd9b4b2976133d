/*
 * Shows the splash layout while loading an interstitial ad, then after a fixed delay either shows
 * that ad or opens MainActivity. If the ad is ready when the delayed task runs, MainActivity opens
 * only after the user dismisses the ad, through the ad listener; otherwise the task opens it
 * directly. Both paths call finish(), so the splash screen is dropped from the back stack.
 */
package com.gartefen.carwallpapers.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gartefen.carwallpapers.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the ad-or-continue check runs; 4000 gives the ad four seconds
     * to load.
     */
    public static int splashDelay = 4000;
    private InterstitialAd interstitialAd;
    private final Handler splashHandler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(SplashActivity.this, getResources().getString(R.string.interstitial_ad));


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
                                Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                                startActivity(intent);
                                finish();


                                // Starts another load after dismissal. The activity is already
                                // finishing, and onDestroy() then destroys the ad.
                                interstitialAd.loadAd();
                            }

                            // A failed load needs no handling here: the ad is not loaded, so the
                            // delayed task falls through to MainActivity.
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

        interstitialAd.loadAd();//firstloading

        /****set the splash delay after****/
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // All three checks must pass. A missing, still-loading or invalidated ad sends the
                // user straight on, so the splash does not wait past the delay for an ad to load.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();

                }


                else {
                    Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();

                }

            }
        }, splashDelay);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends drops the pending move on; the ad goes with the screen.
        splashHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
