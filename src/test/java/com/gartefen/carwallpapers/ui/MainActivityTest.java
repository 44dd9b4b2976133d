/*
 * Runs MainActivity in Robolectric: the grid must hold one item per entry of a freshly built
 * WallpaperGridAdapter's images, each laid-out cell must show the drawable at its index, and a tap
 * at position 1 must start WallDetailActivity with "id" 1. A launch intent carrying "val" 2 must
 * leave item 2 first visible once setup is done.
 */
package com.gartefen.carwallpapers.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.gartefen.carwallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void gridShowsEveryWallpaperAndATapOpensItInTheDetailScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_view);
        Integer[] wallpapers = new WallpaperGridAdapter(main).images;

        assertEquals(wallpapers.length, grid.getCount());
        // Only cells the grid has laid out are checked; with no "val" the grid is selected at 0,
        // so child index i is position i.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            assertEquals((int) wallpapers[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WallDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("id", -1));
    }

    @Test
    public void valFromTheDetailScreenSelectsThatWallpaper() {
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("val", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();

        // No extra idle is needed: the posted setSelection has already run during setup().
        assertEquals(2, ((GridView) main.findViewById(R.id.grid_view)).getFirstVisiblePosition());
    }
}
