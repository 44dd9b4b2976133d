package com.gartefen.carwallpapers.ui;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's typed Glide API.
 */
public final class GlideApp {
  /**
   * Returns the request manager for activity, cast to the app's typed GlideRequests.
   */
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * Same as the activity overload but for any Context.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

}
