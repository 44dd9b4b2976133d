// Stand-in for Glide's CenterCrop under its shrunk name.
package com.bumptech.glide.load.q.c;

public class g extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
