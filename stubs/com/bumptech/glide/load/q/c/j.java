// Stand-in for Glide's DownsampleStrategy under its shrunk name.
package com.bumptech.glide.load.q.c;

public abstract class j extends com.bumptech.glide.load.resource.bitmap.DownsampleStrategy {
}
