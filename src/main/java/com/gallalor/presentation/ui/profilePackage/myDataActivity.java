/*
 * Shows the signed-in user's profile and lets them edit and save it. onCreate starts two
 * independent loads: profilePresenter fetches the profile into userData, and RegisterPresenter
 * fetches the countries into onHomeCountriesLoadedSuccess. selectCountry runs after each reply, so
 * the spinner matches the user's country whichever reply comes last. The form stays locked until
 * edit_btn or a picked photo unlocks it. Save sends the fields, the spinner's country and the
 * photo string through updateProfile, and onUpdateDone clears the photo, locks the form and
 * reloads the profile. An expired token leads to registerActivity.
 */
package com.gallalor.presentation.ui.profilePackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.profileResult;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.RegisterPresenter;
import com.gallalor.presentation.presenters.impl.profilePresenter;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.presenters.interfaces.profilePresenterListener;
import com.gallalor.presentation.ui.activities.registerActivity;
import com.gallalor.presentation.ui.activities.updatePasswordActivity;
import com.gallalor.presentation.ui.adapters.CustomArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's data: shown read-only until edit_btn, then saved with the country of spinner_country
 * and a photo picked with id_edit or img_layout. An unknown token opens the registration.
 */
public class myDataActivity extends AppCompatActivity implements profilePresenterListener, LoginPresenterListener {
    /**
     * Request code for the photo picker; onActivityResult only acts on results carrying it.
     */
    static final int PICK_PHOTO = 1;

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
    profilePresenter presenter;
    user_model user;
    ArrayList<homeCountriesModel.countryModel> countries;
    /**
     * The encoded photo, empty until one is picked. It is sent with every save and cleared after a
     * successful update, so a later save does not send the same photo again.
     */
    String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);
        presenter = new profilePresenter(this, this);
        // Locks the form before any data arrives, so nothing can be edited or saved while the
        // fields are still empty.
        editable(false);
        presenter.getProfile(lang());
        // This presenter is used here only for the country list, which is why the class also
        // implements LoginPresenterListener and leaves most of its callbacks empty.
        new RegisterPresenter(this, this).loadCountries(lang());
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editable(true);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from lang(), so the update already carries "lang" = "ar" before the
                // fields are added.
                HashMap<String, Object> map = lang();
                map.put("name", ed_name.getText().toString());
                map.put("email", ed_email.getText().toString());
                map.put("mobile", ed_phone.getText().toString());
                map.put("address", ed_address.getText().toString());
                map.put("job", ed_job.getText().toString());
                map.put("gender", ed_gender.getText().toString());
                // With no selection, for example when the country list has not loaded, the request
                // simply has no country_id.
                if (spinner_country.getSelectedItem() != null) {
                    map.put("country_id", ((homeCountriesModel.countryModel) spinner_country.getSelectedItem()).getId());
                }
                map.put("image", image);
                presenter.updateProfile(map);
            }
        });
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
            }
        };
        id_edit.setOnClickListener(pick);
        img_layout.setOnClickListener(pick);
        ed_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(myDataActivity.this, updatePasswordActivity.class));
            }
        });
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a new map on each call, so every request can add its own keys without touching
     * another request's map.
     */
    HashMap<String, Object> lang() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        return map;
    }

    void editable(boolean on) {
        // ed_country is left out because it only displays the saved country; the spinner is what
        // the user edits.
        for (EditText field : new EditText[]{ed_name, ed_email, ed_phone, ed_address, ed_job, ed_gender}) {
            field.setEnabled(on);
        }
        spinner_country.setEnabled(on);
        save.setVisibility(on ? View.VISIBLE : View.GONE);
        edit_btn.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the photo and the form as they were.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            // Turns the picked content into the string that is sent as "image". The next line
            // decodes it as Base64 to preview it in the round profile image.
            image = profilePresenter.encode(this, data.getData());
            GlideApp.with(this).load(Base64.decode(image, Base64.DEFAULT)).into(mimg_profile);
            // Unlocks the form so the save button shows, letting a new photo be saved without
            // pressing edit first.
            editable(true);
        }
    }

    /** Shows the user's country in the spinner once both have arrived. */
    void selectCountry() {
        // Returns until both the profile and the country list have arrived, and also when the user
        // has no country, so it is safe to call after either reply.
        if (user == null || countries == null || user.getCountry() == null) {
            return;
        }
        // The loop has no break, so if two entries share the user's country id, the later one ends
        // up selected; if no entry matches, the selection is left unchanged.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() == user.getCountry().getId()) {
                spinner_country.setSelection(i);
            }
        }
    }

    @Override
    public void userData(profileResult profile) {
        // Kept in a field so that selectCountry can match the country even if the country list
        // arrives later.
        user = profile.getUser();
        data_lbl.setText(user.getName());
        ed_name.setText(user.getName());
        ed_email.setText(user.getEmail());
        ed_phone.setText(user.getMobile());
        ed_address.setText(user.getAddress());
        // A user without a country shows an empty field instead of failing on null.
        ed_country.setText(user.getCountry() == null ? "" : user.getCountry().getName());
        ed_job.setText(user.getJob());
        ed_gender.setText(user.getGender());
        // The profile_photo drawable appears while the picture loads and stays there if loading
        // fails.
        GlideApp.with(this).load(user.getImage()).placeholder(R.drawable.profile_photo).error(R.drawable.profile_photo).into(mimg_profile);
        selectCountry();
    }

    @Override
    public void onHomeCountriesLoadedSuccess(homeCountriesModel countries) {
        this.countries = countries.getCountries();
        // Each reply replaces the adapter; selectCountry then re-applies the user's country to the
        // new list.
        spinner_country.setAdapter(new CustomArrayAdapter(this, this.countries));
        selectCountry();
    }

    @Override
    public void onUpdateDone(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Clears the sent photo so that the next save does not upload it again.
        image = "";
        editable(false);
        // Reloads the profile so the screen shows what the server stored, not just what was typed.
        presenter.getProfile(lang());
    }

    @Override
    public void onUpdateFail(int code) {
        // The failure code is ignored; the user sees a fixed message that the data could not be
        // saved.
        Toast.makeText(this, "تعذر حفظ البيانات", Toast.LENGTH_LONG).show();
    }

    @Override
    public void expiredToken(int errCode) {
        // Tells the user the session has ended and opens the registration; finish() removes this
        // screen so Back does not return to it.
        Toast.makeText(this, "انتهت الجلسة: سجل من جديد", Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, registerActivity.class));
        finish();
    }

    /**
     * A failed country load is ignored: the spinner stays empty and saves carry no country_id.
     */
    @Override
    public void onHomeCountriesLoadedFailed(String message) {
    }

    @Override
    public void onHomeCitiesLoadedSuccess(homeCitiesModel cities) {
    }

    @Override
    public void onHomeCitiesLoadedFailed(String message) {
    }

    /**
     * This and the callbacks below belong to LoginPresenterListener and do nothing on this screen.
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
    public void onRegistrFailed(String message) {
    }

    @Override
    public void onRegisterSuccess(String message) {
    }
}
