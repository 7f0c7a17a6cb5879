package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.gallalor.R;

public class CodeForgetPasswordActivity extends AppCompatActivity {

    EditText enter_your_passwrod;
    EditText ed_repeat_password;
    Button confirm;
    EditText enter_your_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_forget_password);
        ButterKnife.bind(this);
    }
}
