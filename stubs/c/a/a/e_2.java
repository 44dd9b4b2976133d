// Stand-in for Glide under the shrunk name that the app's Glide files compile against; the work
// is handed on to the real Glide (com.bumptech.glide.Glide).
package c.a.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public class e_2 {
  final Glide glide;

  public e_2(Glide glide) {
    this.glide = glide;
  }

  /** Glide.with(activity): the app's GlideRequests, made by the generated request-manager factory. */
  public static m a(Activity activity) {
    return (m) Glide.with(activity);
  }

  public static m e(Context context) {
    return (m) Glide.with(context);
  }
}
