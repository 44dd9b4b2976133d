// Stand-in for Glide's Key under its shrunk name.
package com.bumptech.glide.load;

public interface g extends Key {
}
