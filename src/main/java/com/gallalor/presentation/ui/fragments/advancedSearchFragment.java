package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.gallalor.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class advancedSearchFragment extends Fragment {

    MaterialSpinner city_spinner;
    MaterialSpinner type_spinner;
    MaterialSpinner sub_type;
    Button search_place_btn;
    EditText header_search_txt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advanced_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
