// Stand-in for Glide's RequestOptions under its shrunk name, backed by a real RequestOptions.
package c.a.a.t;

import com.bumptech.glide.request.RequestOptions;

public class f extends a_2<f> {
  public f() {
    super(new RequestOptions());
  }
}
