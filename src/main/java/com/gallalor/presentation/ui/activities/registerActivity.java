/*
 * Collects the registration fields, fills the country and city spinners from RegisterPresenter,
 * and sends the form through presenter.register. Both list loads start in onCreate, and register()
 * refuses to send until both spinners have a selection, so the form depends on those loads. On
 * success the chosen city id is saved under "state" and registerCodeActivity takes over; failures
 * only toast. A link opens forgetpasswordActivity.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.RegisterPresenter;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.ui.adapters.CustomArrayAdapter;
import com.gallalor.presentation.ui.adapters.citiesAdapter;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

/**
 * Registration: names, email, password, the mobile number with its country and the city. A
 * registered user confirms the code the server sends in registerCodeActivity; the chosen city
 * becomes the user's "state".
 */
public class registerActivity extends AppCompatActivity implements LoginPresenterListener {

    EditText username;
    EditText lastname;
    EditText email;
    EditText password;
    TextView register;
    Spinner ccp;
    EditText edt_mobile_num;
    Spinner city_spinner;
    /**
     * One presenter serves both the loads and the registration, with this activity as its
     * listener.
     */
    RegisterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        presenter = new RegisterPresenter(this, this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        // Both loads share one map holding only "lang".
        presenter.loadCountries(map);
        presenter.loadCities(map);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        findViewById(R.id.forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(registerActivity.this, forgetpasswordActivity.class));
            }
        });
    }

    void register() {
        // Each of the five fields must hold something other than spaces; a password of "  ", for
        // example, stops here. The check trims, but the map receives the untrimmed text.
        for (EditText field : new EditText[]{username, lastname, email, password, edt_mobile_num}) {
            if (field.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "أكمل جميع الحقول", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // A spinner has no selection before its list arrives or when the list is empty, so a
        // pending or failed load stops registration here.
        if (ccp.getSelectedItem() == null || city_spinner.getSelectedItem() == null) {
            Toast.makeText(this, "اختر البلد والمدينة", Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("first_name", username.getText().toString());
        map.put("last_name", lastname.getText().toString());
        map.put("email", email.getText().toString());
        map.put("password", password.getText().toString());
        map.put("mobile", edt_mobile_num.getText().toString());
        // The casts rely on CustomArrayAdapter and citiesAdapter holding these model types.
        map.put("country_id", ((homeCountriesModel.countryModel) ccp.getSelectedItem()).getId());
        map.put("city_id", ((homeCitiesModel.countryModel) city_spinner.getSelectedItem()).getId());
        map.put("lang", "ar");
        presenter.register(map);
    }

    @Override
    public void onRegisterSuccess(String message) {
        // The city is read from the spinner again at success, so the id saved is the one selected
        // now.
        SNWNWPrefs.set_int_value("state", ((homeCitiesModel.countryModel) city_spinner.getSelectedItem()).getId(), this);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // finish keeps Back on the code screen from returning to the filled form.
        startActivity(new Intent(this, registerCodeActivity.class));
        finish();
    }

    @Override
    public void onRegistrFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHomeCountriesLoadedSuccess(homeCountriesModel countries) {
        ccp.setAdapter(new CustomArrayAdapter(this, countries.getCountries()));
    }

    @Override
    public void onHomeCitiesLoadedSuccess(homeCitiesModel cities) {
        city_spinner.setAdapter(new citiesAdapter(this, cities.getCities()));
    }

    /**
     * A failed load leaves the spinner empty, and register() then stops at the selection check.
     */
    @Override
    public void onHomeCountriesLoadedFailed(String message) {
    }

    @Override
    public void onHomeCitiesLoadedFailed(String message) {
    }

    /**
     * The login, password and favourite callbacks belong to the shared interface and stay empty
     * here.
     */
    @Override
    public void onLoginSuccess(user_model user) {
    }

    @Override
    public void onLoginFailed(String message) {
    }

    @Override
    public void onForgetPassSuccess(String message) {
    }

    @Override
    public void onForgetPassFail(String message) {
    }

    @Override
    public void onFavBtnClicked(String message) {
    }

    @Override
    public void onUpdateFail(int code) {
    }
}
