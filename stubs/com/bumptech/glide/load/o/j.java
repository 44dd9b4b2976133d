// Stand-in for Glide's DiskCacheStrategy under its shrunk name; a is ALL.
package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum j {
  a(DiskCacheStrategy.ALL);

  public final DiskCacheStrategy strategy;

  j(DiskCacheStrategy strategy) {
    this.strategy = strategy;
  }
}
