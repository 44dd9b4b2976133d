/*
 * Initializes the Audience Network ads SDK at process start, before any activity loads an ad.
 */
package com.gartefen.carwallpapers.ui;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
