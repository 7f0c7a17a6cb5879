package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class settingActivity extends AppCompatActivity {

    EditText edit_num1;
    EditText edit_num2;
    EditText edit_num3;
    EditText edit_num4;
    EditText edit_num5;
    EditText edit_num6;
    Button register;
    TextView resend_code;
    ImageView nav_icon;
    LinearLayout confirmation_code_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }
}
