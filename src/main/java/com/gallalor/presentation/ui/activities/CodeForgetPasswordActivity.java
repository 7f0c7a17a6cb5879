/*
 * Takes the reset code and a new password typed twice, and sends them with the email from the
 * "email" extra to codePresenter.resetPassword. The activity is also the presenter's listener: a
 * success toasts and moves to HomeActivity, and a failure only toasts, so the user can correct the
 * fields and tap again.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.presentation.presenters.impl.codePresenter;
import com.gallalor.presentation.presenters.interfaces.codePresenterListener;

import java.util.HashMap;

/**
 * The code mailed for a forgotten password (extra "email") and the new password, typed twice:
 * the server sets it and signs the user in.
 */
public class CodeForgetPasswordActivity extends AppCompatActivity implements codePresenterListener {

    EditText enter_your_passwrod;
    EditText ed_repeat_password;
    Button confirm;
    EditText enter_your_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_forget_password);
        ButterKnife.bind(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = enter_your_passwrod.getText().toString();
                // The two entries must match exactly, spaces included; on a mismatch nothing is
                // sent.
                if (!password.equals(ed_repeat_password.getText().toString())) {
                    Toast.makeText(CodeForgetPasswordActivity.this, "كلمتا المرور غير متطابقتين", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // The email comes from the extra that forgetpasswordActivity puts, the address the
                // code was mailed to.
                map.put("email", getIntent().getStringExtra("email"));
                map.put("code", enter_your_code.getText().toString());
                map.put("password", password);
                map.put("lang", "ar");
                // A new presenter is made on each tap, with this activity as both its context and
                // its listener.
                new codePresenter(CodeForgetPasswordActivity.this, CodeForgetPasswordActivity.this).resetPassword(map);
            }
        });
    }

    @Override
    public void onTokenSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // CLEAR_TOP brings an existing HomeActivity in the task forward and closes the screens
        // above it; finish ends this one either way.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onTokenFailed(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * This screen offers no resend, so the callback does nothing.
     */
    @Override
    public void onCodeResent(String message) {
    }
}
