package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class registerActivity extends AppCompatActivity {

    EditText username;
    EditText lastname;
    EditText email;
    EditText password;
    TextView register;
    Spinner ccp;
    EditText edt_mobile_num;
    Spinner city_spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }
}
