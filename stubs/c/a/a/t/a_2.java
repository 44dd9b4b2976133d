// Stand-in for Glide's BaseRequestOptions under its shrunk name: each option is handed on to the
// real Glide options (RequestOptions, or the RequestBuilder of a request) that it wraps.
package c.a.a.t;

import android.graphics.Bitmap;

import c.a.a.j;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

@SuppressWarnings("unchecked")
public abstract class a_2<T extends a_2<T>> implements Cloneable {
  public BaseRequestOptions<?> options;

  protected a_2(BaseRequestOptions<?> options) {
    this.options = options;
  }

  protected final T hand(BaseRequestOptions<?> changed) {
    options = changed;
    return (T) this;
  }

  /** lock */
  public T C() {
    return hand(options.lock());
  }

  /** centerCrop */
  public T D() {
    return hand(options.centerCrop());
  }

  /** centerInside */
  public T E() {
    return hand(options.centerInside());
  }

  /** fitCenter */
  public T F() {
    return hand(options.fitCenter());
  }

  /** autoClone */
  public T a() {
    return hand(options.autoClone());
  }

  /** sizeMultiplier */
  public T a(float sizeMultiplier) {
    return hand(options.sizeMultiplier(sizeMultiplier));
  }

  /** placeholder */
  public T a(int resourceId) {
    return hand(options.placeholder(resourceId));
  }

  /** override */
  public T a(int width, int height) {
    return hand(options.override(width, height));
  }

  /** priority */
  public T a(j priority) {
    return hand(options.priority(Priority.valueOf(priority.name())));
  }

  /** apply */
  public T a(a_2<?> other) {
    return hand(options.apply(other.options));
  }

  /** signature */
  public T a(com.bumptech.glide.load.g key) {
    return hand(options.signature(key));
  }

  /** set */
  public <Y> T a(Option<Y> option, Y value) {
    return hand(options.set(option, value));
  }

  /** transform */
  public T a(Transformation<Bitmap> transformation) {
    return hand(options.transform(transformation));
  }

  /** transforms */
  public T a(Transformation<Bitmap>... transformations) {
    return hand(options.transform(transformations));
  }

  /** diskCacheStrategy */
  public T a(com.bumptech.glide.load.o.j strategy) {
    return hand(options.diskCacheStrategy(strategy.strategy));
  }

  /** downsample */
  public T a(com.bumptech.glide.load.q.c.j strategy) {
    return hand(options.downsample(strategy));
  }

  /** decode */
  public T a(Class<?> resourceClass) {
    return hand(options.decode(resourceClass));
  }

  /** skipMemoryCache(!isCacheable) */
  public T a(boolean isCacheable) {
    return hand(options.skipMemoryCache(!isCacheable));
  }

  /** onlyRetrieveFromCache */
  public T b(boolean skip) {
    return hand(options.onlyRetrieveFromCache(skip));
  }

  @Override
  public T clone() {
    try {
      a_2<T> copy = (a_2<T>) super.clone();
      copy.options = options.clone();
      return (T) copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
