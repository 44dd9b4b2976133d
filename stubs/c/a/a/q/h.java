// Stand-in for Glide's Lifecycle under its shrunk name: wraps the real one that Glide hands to the
// request-manager factory.
package c.a.a.q;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class h implements Lifecycle {
  private final Lifecycle lifecycle;

  public h(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  @Override
  public void addListener(LifecycleListener listener) {
    lifecycle.addListener(listener);
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    lifecycle.removeListener(listener);
  }
}
