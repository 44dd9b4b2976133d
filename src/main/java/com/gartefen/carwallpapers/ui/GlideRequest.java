package com.gartefen.carwallpapers.ui;

import android.content.Context;
import android.graphics.Bitmap;

import c.a.a.j;
import c.a.a.l;
import c.a.a.m;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request builder that returns the typed {@link GlideRequest} from every call.
 * @param <TranscodeType> type of the resource to load.
 */
public class GlideRequest<TranscodeType> extends l<TranscodeType> implements Cloneable {
  /**
   * Package-private, so requests are built only through GlideRequests.
   */
  GlideRequest(c.a.a.e_2 glide, m requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Each override below only narrows the return type to GlideRequest and passes arguments
   * unchanged to the superclass.
   */
  @Override
  public GlideRequest<TranscodeType> D() {
    return (GlideRequest<TranscodeType>) super.D();
  }

  @Override
  public GlideRequest<TranscodeType> E() {
    return (GlideRequest<TranscodeType>) super.E();
  }

  @Override
  public GlideRequest<TranscodeType> F() {
    return (GlideRequest<TranscodeType>) super.F();
  }

  @Override
  public GlideRequest<TranscodeType> a(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> a(int value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  @Override
  public GlideRequest<TranscodeType> a(int width, int height) {
    return (GlideRequest<TranscodeType>) super.a(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> a(j priority) {
    return (GlideRequest<TranscodeType>) super.a(priority);
  }

  @Override
  public GlideRequest<TranscodeType> a(c.a.a.t.a_2<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.a(requestOptions);
  }

  /**
   * Returns this instead of casting the superclass result, so the chain keeps the same builder.
   */
  @Override
  public GlideRequest<TranscodeType> a(
      c.a.a.t.e_2<TranscodeType> requestListener) {
    super.a(requestListener);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.g signature) {
    return (GlideRequest<TranscodeType>) super.a(signature);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> a(Option<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.a(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> a(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.a(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> a(com.bumptech.glide.load.o.j strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> a(
      com.bumptech.glide.load.q.c.j downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.a(downsampleStrategy);
  }

  @Override
  public GlideRequest<TranscodeType> a(Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.a(resourceClass);
  }

  @Override
  public GlideRequest<TranscodeType> a(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.a(resourceId);
  }

  /**
   * Sets the model and returns this, keeping the typed builder.
   */
  @Override
  public GlideRequest<TranscodeType> a(Object model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> a(boolean isCacheable) {
    return (GlideRequest<TranscodeType>) super.a(isCacheable);
  }

  @Override
  public GlideRequest<TranscodeType> b(boolean skip) {
    return (GlideRequest<TranscodeType>) super.b(skip);
  }

  /**
   * The cast holds only while the superclass clone keeps the runtime class.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
