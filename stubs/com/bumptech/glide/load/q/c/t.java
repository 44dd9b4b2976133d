// Stand-in for Glide's RoundedCorners under its shrunk name, handing the work on to the real one.
package com.bumptech.glide.load.q.c;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class t implements Transformation<Bitmap> {
  private final RoundedCorners corners;

  public t(int roundingRadius) {
    corners = new RoundedCorners(roundingRadius);
  }

  @Override
  public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
    return corners.transform(context, resource, outWidth, outHeight);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    corners.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof t && corners.equals(((t) o).corners);
  }

  @Override
  public int hashCode() {
    return corners.hashCode();
  }
}
