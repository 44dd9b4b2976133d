// Stand-in for Glide's RequestBuilder under its shrunk name, handing each call on to a real
// com.bumptech.glide.RequestBuilder.
package c.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

public class l<T> extends c.a.a.t.a_2<l<T>> {
  public l(e_2 glide, m requestManager, Class<T> transcodeClass, Context context) {
    super(requestManager.as(transcodeClass));
  }

  @SuppressWarnings("unchecked")
  private RequestBuilder<T> builder() {
    return (RequestBuilder<T>) options;
  }

  /** listener */
  public l<T> a(c.a.a.t.e_2<T> requestListener) {
    return hand(builder().listener(requestListener));
  }

  /** load(Integer) */
  public l<T> a(Integer resourceId) {
    return hand(builder().load(resourceId));
  }

  /** load(Object) */
  public l<T> a(Object model) {
    return hand(builder().load(model));
  }

  /** into(ImageView) */
  public ViewTarget<ImageView, T> a(ImageView view) {
    return builder().into(view);
  }
}
