package com.gallalor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image of the extra "url" on the whole screen.
 */
public class FullImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        ImageView image = findViewById(R.id.full_image);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(image);
    }
}
