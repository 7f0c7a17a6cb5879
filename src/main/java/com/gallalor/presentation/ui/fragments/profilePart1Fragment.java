package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class profilePart1Fragment extends Fragment {

    ImageView img_profile;
    RelativeLayout myFavLayout;
    RelativeLayout myAccountLayout;
    RelativeLayout logout;
    RelativeLayout name_layout;
    TextView data_lbl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_part1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
