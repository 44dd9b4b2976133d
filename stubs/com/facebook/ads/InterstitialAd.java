// Stand-in for the Audience Network SDK's interstitial: no ad ever loads, so none is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
  public InterstitialAd(Context context, String placementId) {
  }

  public void loadAd() {
  }

  public void loadAd(InterstitialLoadAdConfig config) {
  }

  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  /**
   * Always false in this stub, whereas the SDK's returns true once an ad loads; listeners never
   * fire.
   */
  public boolean isAdLoaded() {
    return false;
  }

  public boolean isAdInvalidated() {
    return false;
  }

  public boolean show() {
    return false;
  }

  public void destroy() {
  }

  public static class InterstitialAdLoadConfigBuilder {
    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig();
    }
  }

  public static class InterstitialLoadAdConfig {
  }
}
