package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class AddEventActivity extends AppCompatActivity {

    ImageView selectedImage;
    TextView selectImageTV;
    EditText eventplaceET;
    EditText eventnameET;
    EditText add_event_data_from;
    EditText add_event_data_to;
    EditText add_event_time_from;
    EditText add_event_time_to;
    RelativeLayout add_event_location_picker;
    EditText eventDescET;
    Button addEventBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        ButterKnife.bind(this);
    }

    void imageselect() {
    }
}
