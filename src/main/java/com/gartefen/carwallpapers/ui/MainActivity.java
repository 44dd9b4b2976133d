package com.gartefen.carwallpapers.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartefen.carwallpapers.R;

/**
 * Grid of every wallpaper; a tap opens it in WallDetailActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new WallpaperGridAdapter(this));

        // WallDetailActivity's back sends the page it showed as "val"; it is selected once the
        // grid has laid out its new adapter.
        final int val = getIntent().getIntExtra("val", 0);
        // Without a "val" extra this selects position 0, the top of the grid.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                gridView.setSelection(val);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, WallDetailActivity.class);
                // The tapped position is the page WallDetailActivity's pager opens on;
                // MainActivityTest expects a tap on position 1 to send 1.
                intent.putExtra("id", position);
                startActivity(intent);
            }
        });
    }
}
