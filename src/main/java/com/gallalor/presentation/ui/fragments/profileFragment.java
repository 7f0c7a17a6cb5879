package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class profileFragment extends Fragment {

    Button save;
    ImageView id_edit;
    EditText ed_name;
    EditText ed_email;
    EditText ed_phone;
    EditText ed_address;
    EditText ed_country;
    EditText ed_job;
    EditText ed_gender;
    TextView ed_pass;
    FrameLayout img_layout;
    CircleImageView img_profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
