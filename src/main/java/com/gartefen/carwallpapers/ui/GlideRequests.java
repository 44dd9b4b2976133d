package com.gartefen.carwallpapers.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.a.a.m;
import c.a.a.q.h;

/**
 * Request manager that hands out typed {@link GlideRequest}s and {@link GlideOptions}.
 */
public class GlideRequests extends m {
  public GlideRequests(
      c.a.a.e_2 glide,
      h lifecycle,
      c.a.a.q.m requestManagerTreeNode,
      Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * Builds the typed GlideRequest so every load from this manager returns the app's builder.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> a(
      Class<ResourceType> resourceClass) {
    return new GlideRequest<ResourceType>(b, this, resourceClass, c_4);
  }

  /**
   * Loads a drawable resource id and returns it typed as a Drawable request.
   */
  public GlideRequest<Drawable> loadFromResource(Integer resourceId) {
    return (GlideRequest<Drawable>) super.a(resourceId);
  }

  /**
   * Wraps non-GlideOptions in a new GlideOptions before applying, so stored options always have
   * the typed class.
   */
  @Override
  protected void a(c.a.a.t.f options) {
    if (options instanceof GlideOptions) {
      super.a(options);
    } else {
      super.a(new GlideOptions().a(options));
    }
  }

  @Override
  public GlideRequest<Bitmap> b() {
    return (GlideRequest<Bitmap>) super.b();
  }

  @Override
  public GlideRequest<Drawable> c() {
    return (GlideRequest<Drawable>) super.c();
  }
}
