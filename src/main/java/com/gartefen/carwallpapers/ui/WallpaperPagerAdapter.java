/*
 * Serves ViewPager pages from a list of ready-made ImageViews: the view at a position is added to
 * the container when the pager instantiates it and removed when it is destroyed. That same view is
 * returned as the page's key, so isViewFromObject only has to compare identities, and the page
 * count follows the list's size.
 */
package com.gartefen.carwallpapers.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One pager page per given ImageView.
 */
public class WallpaperPagerAdapter extends PagerAdapter {
    private List<ImageView> images;

    public WallpaperPagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
