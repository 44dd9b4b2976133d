/*
 * Supplies a GridView with one ImageView cell per drawable id in images, in array order, so a
 * cell's position is its index there and also its item id. getView reuses the recycled view the
 * grid passes in, creating and sizing one only when there is none, and sets the image for the
 * position every time.
 */
package com.gartefen.carwallpapers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.gartefen.carwallpapers.R;

/**
 * The app's wallpapers, as drawable ids; a grid cell shows its wallpaper.
 */
public class WallpaperGridAdapter extends BaseAdapter {
    public Integer[] images = {R.drawable.wall1, R.drawable.wall2, R.drawable.wall3};
    private Context context;

    public WallpaperGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // A new cell spans the column width at a fixed height of 480 pixels.
            imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 480));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
