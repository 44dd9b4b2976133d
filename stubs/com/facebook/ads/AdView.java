// Stand-in for the Audience Network SDK's banner: an empty layout that no ad ever fills, so it takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
  }

  /**
   * Loads nothing; the SDK's loadAd requests a banner.
   */
  public void loadAd() {
  }

  public void destroy() {
  }
}
