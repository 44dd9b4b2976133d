package com.gartefen.carwallpapers.ui;

import com.bumptech.glide.module.AppGlideModule;

/**
 * App-wide Glide module that enables the generated Glide API used through {@link GlideApp}.
 */
public final class MyAppGlideModule extends AppGlideModule {
  // There is no need to add anything here.
}
