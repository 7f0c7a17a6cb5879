/*
 * Sends the typed email to RegisterPresenter.forgetPassword. When the server accepts it, the
 * activity opens CodeForgetPasswordActivity with that email as the "email" extra and closes
 * itself. Only the two forget-password callbacks of LoginPresenterListener do anything here; the
 * others are empty because the interface requires them.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.RegisterPresenter;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;

import java.util.HashMap;

/**
 * A forgotten password: the server mails a code to the email, which CodeForgetPasswordActivity
 * (extra "email") takes with the new password.
 */
public class forgetpasswordActivity extends AppCompatActivity implements LoginPresenterListener {

    EditText enter_your_email;
    TextView send_email_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
        send_email_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The field is sent as typed, empty or not; the server's answer decides what
                // follows.
                map.put("email", enter_your_email.getText().toString());
                map.put("lang", "ar");
                new RegisterPresenter(forgetpasswordActivity.this, forgetpasswordActivity.this).forgetPassword(map);
            }
        });
    }

    @Override
    public void onForgetPassSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The email is read from the field again at this point, so the field must still hold the
        // address the code was sent to.
        startActivity(new Intent(this, CodeForgetPasswordActivity.class).putExtra("email", enter_your_email.getText().toString()));
        // finish keeps Back on the code screen from returning to this one.
        finish();
    }

    @Override
    public void onForgetPassFail(String message) {
        // The field keeps its text, so the user can correct it and tap again.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Registration, login, place lists and favourites never start from this screen, so these
     * callbacks stay empty.
     */
    @Override
    public void onRegistrFailed(String message) {
    }

    @Override
    public void onRegisterSuccess(String message) {
    }

    @Override
    public void onLoginSuccess(user_model user) {
    }

    @Override
    public void onLoginFailed(String message) {
    }

    @Override
    public void onHomeCountriesLoadedSuccess(homeCountriesModel countries) {
    }

    @Override
    public void onHomeCountriesLoadedFailed(String message) {
    }

    @Override
    public void onHomeCitiesLoadedSuccess(homeCitiesModel cities) {
    }

    @Override
    public void onHomeCitiesLoadedFailed(String message) {
    }

    @Override
    public void onFavBtnClicked(String message) {
    }

    @Override
    public void onUpdateFail(int code) {
    }
}
