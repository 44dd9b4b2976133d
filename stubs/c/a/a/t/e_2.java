// Stand-in for Glide's RequestListener under its shrunk name.
package c.a.a.t;

public interface e_2<R> extends com.bumptech.glide.request.RequestListener<R> {
}
