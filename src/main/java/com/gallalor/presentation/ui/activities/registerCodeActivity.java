/*
 * Confirms a new account. The six digit fields are joined into one code and sent with the saved
 * user id to codePresenter.checkCode, and a resend link asks codePresenter.resendCode for a new
 * code. A confirmed code toasts and opens HomeActivity; a failure or a resend only toasts.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.presentation.presenters.impl.codePresenter;
import com.gallalor.presentation.presenters.interfaces.codePresenterListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

/**
 * The six digits sent to a new user: confirmed, they give the user's token and the home opens.
 */
public class registerCodeActivity extends AppCompatActivity implements codePresenterListener {

    EditText edit_num1;
    EditText edit_num2;
    EditText edit_num3;
    EditText edit_num4;
    EditText edit_num5;
    EditText edit_num6;
    Button register;
    ImageView nav_icon;
    TextView resend_code;
    /**
     * One presenter serves both the check and the resend.
     */
    codePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        presenter = new codePresenter(this, this);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = user();
                // Each field adds its text in order, so 1, 2, 3, 4, 5, 6 gives "123456"; an empty
                // field adds nothing, so fewer digits are sent.
                map.put("code", edit_num1.getText().toString() + edit_num2.getText() + edit_num3.getText()
                        + edit_num4.getText() + edit_num5.getText() + edit_num6.getText());
                presenter.checkCode(map);
            }
        });
        resend_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user() builds a fresh map on each call, so no code from an earlier check goes
                // with the resend.
                presenter.resendCode(user());
            }
        });
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    int layout() {
        return R.layout.activity_register_code;
    }

    HashMap<String, Object> user() {
        HashMap<String, Object> map = new HashMap<>();
        // The id saved under Constants.UserId names the user that both the check and the resend
        // are for.
        map.put("user_id", SNWNWPrefs.getDefaults(Constants.UserId, this));
        map.put("lang", "ar");
        return map;
    }

    @Override
    public void onTokenSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // CLEAR_TOP brings an existing HomeActivity forward and closes the screens above it;
        // finish ends this screen either way.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onTokenFailed(int errorCode, String message) {
        // The fields keep their digits, so the user can correct them and try again.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCodeResent(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
