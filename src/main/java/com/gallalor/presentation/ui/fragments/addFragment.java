package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class addFragment extends AppCompatActivity {

    TextView add_place;
    EditText place_name;
    MaterialSpinner type_spinner;
    CardView card1;
    CardView card2;
    CardView card3;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    CardView card4;
    CardView card5;
    EditText tv_add_place_map_location;
    MaterialSpinner sub_type;
    MaterialSpinner city_spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add);
        ButterKnife.bind(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.uploaded_places, new uploadedPlacesFragment()).commit();
    }
}
