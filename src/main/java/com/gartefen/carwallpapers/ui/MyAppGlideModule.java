package com.gartefen.carwallpapers.ui;

/**
 * App-wide Glide module that enables the generated Glide API used through {@link GlideApp}.
 */
public final class MyAppGlideModule extends c.a.a.r.a_2 {
  // There is no need to add anything here.
}
