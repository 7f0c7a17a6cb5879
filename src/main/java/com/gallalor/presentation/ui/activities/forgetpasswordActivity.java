package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class forgetpasswordActivity extends AppCompatActivity {

    EditText enter_your_email;
    TextView send_email_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
    }
}
