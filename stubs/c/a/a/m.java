// Stand-in for Glide's RequestManager under its shrunk name; it is a real RequestManager, so the
// real Glide tracks its requests and lifecycle.
package c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.a.a.q.h;
import c.a.a.t.f;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class m extends RequestManager {
  protected final e_2 b;
  protected final Context c_4;

  public m(e_2 glide, h lifecycle, c.a.a.q.m treeNode, Context context) {
    super(glide.glide, lifecycle, treeNode, context);
    b = glide;
    c_4 = context;
  }

  /** as(Class) */
  public <R> l<R> a(Class<R> resourceClass) {
    return new l<R>(b, this, resourceClass, c_4);
  }

  /** load(Integer): a resource id, loaded as a Drawable. */
  public l<Drawable> a(Integer resourceId) {
    return c().a(resourceId);
  }

  /** setRequestOptions */
  protected void a(f options) {
    setRequestOptions((RequestOptions) options.options);
  }

  /** asBitmap */
  public l<Bitmap> b() {
    return a(Bitmap.class).a((Class<?>) Bitmap.class);
  }

  /** asDrawable */
  public l<Drawable> c() {
    return a(Drawable.class);
  }
}
