package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class subFavActivity extends AppCompatActivity {

    ImageView nav_icon;
    RecyclerView myFavRecycler;
    Button save_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_fav);
        ButterKnife.bind(this);
    }
}
