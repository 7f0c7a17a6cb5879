package com.gallalor.presentation.ui.profilePackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class myDataActivity extends AppCompatActivity {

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
    TextView data_lbl;
    ImageView nav_icon;
    CircleImageView mimg_profile;
    Button edit_btn;
    Spinner spinner_country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);
    }
}
