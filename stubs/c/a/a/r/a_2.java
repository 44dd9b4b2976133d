// Stand-in for Glide's AppGlideModule under its shrunk name.
package c.a.a.r;

public abstract class a_2 extends com.bumptech.glide.module.AppGlideModule {
}
