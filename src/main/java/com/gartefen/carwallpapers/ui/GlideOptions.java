package com.gartefen.carwallpapers.ui;

import android.graphics.Bitmap;

import c.a.a.j;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request options that return the typed {@link GlideOptions} from every call.
 */
public final class GlideOptions extends c.a.a.t.f implements Cloneable {
  /**
   * Returns this typed object so chained calls keep the GlideOptions type.
   */
  @Override
  public GlideOptions C() {
    super.C();
    return this;
  }

  /**
   * Each override below only narrows the return type to GlideOptions and passes arguments
   * unchanged to the superclass.
   */
  @Override
  public GlideOptions D() {
    return (GlideOptions) super.D();
  }

  @Override
  public GlideOptions E() {
    return (GlideOptions) super.E();
  }

  @Override
  public GlideOptions F() {
    return (GlideOptions) super.F();
  }

  @Override
  public GlideOptions a() {
    return (GlideOptions) super.a();
  }

  @Override
  public GlideOptions a(float sizeMultiplier) {
    return (GlideOptions) super.a(sizeMultiplier);
  }

  @Override
  public GlideOptions a(int value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  public GlideOptions a(int width, int height) {
    return (GlideOptions) super.a(width, height);
  }

  @Override
  public GlideOptions a(j priority) {
    return (GlideOptions) super.a(priority);
  }

  @Override
  public GlideOptions a(c.a.a.t.a_2<?> requestOptions) {
    return (GlideOptions) super.a(requestOptions);
  }

  @Override
  public GlideOptions a(com.bumptech.glide.load.g key) {
    return (GlideOptions) super.a(key);
  }

  @Override
  public <Y> GlideOptions a(Option<Y> option, Y value) {
    return (GlideOptions) super.a(option, value);
  }

  @Override
  public GlideOptions a(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.a(transformation);
  }

  @Override
  public GlideOptions a(com.bumptech.glide.load.o.j strategy) {
    return (GlideOptions) super.a(strategy);
  }

  @Override
  public GlideOptions a(com.bumptech.glide.load.q.c.j downsampleStrategy) {
    return (GlideOptions) super.a(downsampleStrategy);
  }

  @Override
  public GlideOptions a(Class<?> resourceClass) {
    return (GlideOptions) super.a(resourceClass);
  }

  @Override
  public GlideOptions a(boolean isCacheable) {
    return (GlideOptions) super.a(isCacheable);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final GlideOptions a(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.a(transformations);
  }

  @Override
  public GlideOptions b(boolean skip) {
    return (GlideOptions) super.b(skip);
  }

  /**
   * The cast holds only while the superclass clone keeps the runtime class.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
