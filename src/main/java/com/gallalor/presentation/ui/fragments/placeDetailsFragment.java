package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class placeDetailsFragment extends AppCompatActivity {

    TextView place_name;
    TextView place_distance;
    TextView address_details;
    TextView address_details_times;
    TextView place_phone_details;
    RelativeLayout rating_view;
    TextView rating_val;
    FloatingActionButton fab_share;
    FloatingActionButton fab2_add_to_fav;
    FloatingActionButton add_comment;
    FloatingActionButton location_map;
    RecyclerView allcomments;
    ImageView nav_icon;
    RecyclerView recyclerView_offers_places;
    TextView tv_not_found_offers;
    ViewPager viewPager_cover;
    LinearLayout linear_layout_images_dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_place_details);
        ButterKnife.bind(this);
    }
}
