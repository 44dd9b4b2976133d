/*
 * Wraps Glide's RequestOptions so that every chained option call returns GlideOptions rather than
 * the base type, letting callers keep chaining without casts. Each override hands off to the
 * inherited method and casts its result. The cast holds because the inherited methods return
 * either this object or a copy made by clone(), and clone() keeps the runtime class. GlideRequests
 * relies on this type when it stores its default options.
 */
package com.gartefen.carwallpapers.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that return the typed {@link GlideOptions} from every call.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  public GlideOptions lock() {
    // No cast is needed because lock() returns this. After locking, Glide refuses further changes
    // to this instance unless autoClone() was set, in which case changes go to copies.
    super.lock();
    return this;
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideOptions placeholder(int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  /**
   * Copies the settings of the given options on top of this one. GlideRequests uses it to turn
   * plain RequestOptions into GlideOptions.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> requestOptions) {
    return (GlideOptions) super.apply(requestOptions);
  }

  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  public <Y> GlideOptions set(Option<Y> option, Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideOptions decode(Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    return (GlideOptions) super.skipMemoryCache(skip);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
