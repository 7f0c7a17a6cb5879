/*
 * Shows the signed-in user's profile in editable fields and saves changes. onCreateView requests
 * the profile, which userData pours into the fields; save sends the editable fields plus image
 * back through the same presenter. Picking a photo opens an image chooser whose result becomes a
 * Base64 string in image, previewed at once, sent with the next save and cleared once a save
 * succeeds. A token rejection opens the registration screen.
 */
package com.gallalor.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.profileResult;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.profilePresenter;
import com.gallalor.presentation.presenters.interfaces.profilePresenterListener;
import com.gallalor.presentation.ui.activities.registerActivity;
import com.gallalor.presentation.ui.activities.updatePasswordActivity;

import java.util.HashMap;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's profile inside the home: shown, edited and saved, with a photo picked with id_edit
 * or img_layout. An unknown token opens the registration.
 */
public class profileFragment extends Fragment implements profilePresenterListener {
    /**
     * Request code that onActivityResult matches to tell the photo pick from other results.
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
    CircleImageView img_profile;
    profilePresenter presenter;
    /**
     * Base64 of a newly picked photo; with no new pick it is empty, and save sends it as is.
     */
    String image = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        presenter = new profilePresenter(this, getContext());
        // Kept in a field because the save handler reuses it.
        presenter.getProfile(lang());
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from lang() so each save has its own map. The country field is filled
                // from the profile but is not sent.
                HashMap<String, Object> map = lang();
                map.put("name", ed_name.getText().toString());
                map.put("email", ed_email.getText().toString());
                map.put("mobile", ed_phone.getText().toString());
                map.put("address", ed_address.getText().toString());
                map.put("job", ed_job.getText().toString());
                map.put("gender", ed_gender.getText().toString());
                map.put("image", image);
                presenter.updateProfile(map);
            }
        });
        // One listener shared by the edit icon and the photo frame, so both open the same chooser.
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
                startActivity(new Intent(getContext(), updatePasswordActivity.class));
            }
        });
        return view;
    }

    /**
     * A new map on each call, so callers can add their own keys without sharing state.
     */
    HashMap<String, Object> lang() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips other request codes, a cancelled pick and a missing result intent.
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            image = profilePresenter.encode(getContext(), data.getData());
            // Decodes the string just encoded, so the preview shows the same bytes that the next
            // save will send.
            GlideApp.with(this).load(Base64.decode(image, Base64.DEFAULT)).into(img_profile);
        }
    }

    @Override
    public void userData(profileResult profile) {
        // The profile may arrive after the fragment is detached; it is dropped then.
        if (getContext() == null) {
            return;
        }
        user_model user = profile.getUser();
        ed_name.setText(user.getName());
        ed_email.setText(user.getEmail());
        ed_phone.setText(user.getMobile());
        ed_address.setText(user.getAddress());
        // The country object may be null in the response; an absent one shows as empty text.
        ed_country.setText(user.getCountry() == null ? "" : user.getCountry().getName());
        ed_job.setText(user.getJob());
        ed_gender.setText(user.getGender());
        GlideApp.with(this).load(user.getImage()).placeholder(R.drawable.profile_photo).error(R.drawable.profile_photo).into(img_profile);
    }

    @Override
    public void onUpdateDone(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        // Cleared after a successful save, so a later save without a new pick does not send the
        // photo again.
        image = "";
    }

    @Override
    public void onUpdateFail(int code) {
        Toast.makeText(getContext(), "تعذر حفظ البيانات", Toast.LENGTH_LONG).show();
    }

    @Override
    public void expiredToken(int errCode) {
        // Opened only while attached, because the intent needs a context.
        if (getContext() != null) {
            startActivity(new Intent(getContext(), registerActivity.class));
        }
    }
}
