/*
 * The profile menu of the home screen. Its header shows the user's name and photo while a token is
 * saved, and a sign-up prompt with the default photo otherwise; onResume checks the token again
 * each time the fragment comes back, so a sign-in or logout elsewhere is picked up. Tapping the
 * header opens registration when there is no token, or swaps HomeActivity to profileFragment; the
 * other rows open favourites, account data and settings; logout clears the saved session and shows
 * the guest header.
 */
package com.gallalor.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.profileResult;
import com.gallalor.presentation.presenters.impl.profilePresenter;
import com.gallalor.presentation.presenters.interfaces.profilePresenterListener;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.myFavActivity;
import com.gallalor.presentation.ui.activities.registerActivity;
import com.gallalor.presentation.ui.activities.settingActivity;
import com.gallalor.presentation.ui.profilePackage.myDataActivity;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

/**
 * The profile menu: the user's name and photo (a tap opens the profile, or the registration when
 * there is no token), favourites, account, settings and logout.
 */
public class profilePart1Fragment extends Fragment implements profilePresenterListener {

    ImageView img_profile;
    RelativeLayout myFavLayout;
    RelativeLayout myAccountLayout;
    RelativeLayout logout;
    RelativeLayout name_layout;
    TextView data_lbl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_part1, container, false);
        ButterKnife.bind(this, view);
        name_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at tap time rather than cached, so it reflects the current
                // sign-in state; the cast in the other branch needs the host activity to be
                // HomeActivity.
                if (SNWNWPrefs.getDefaults(Constants.Token, getContext()) == null) {
                    startActivity(new Intent(getContext(), registerActivity.class));
                } else {
                    ((HomeActivity) getActivity()).replace_fragment(new profileFragment());
                }
            }
        });
        myFavLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), myFavActivity.class));
            }
        });
        myAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), myDataActivity.class));
            }
        });
        // The settings row has no bound field and is found by id here.
        view.findViewById(R.id.profile_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), settingActivity.class));
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the token and user id and resets the active flag, so the header tap and
                // onResume treat the user as a guest from then on.
                SNWNWPrefs.setDefaults(Constants.Token, null, getContext());
                SNWNWPrefs.setDefaults(Constants.UserId, null, getContext());
                SNWNWPrefs.set_int_value(Constants.ISACTIVIE, 0, getContext());
                guest();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a token the profile is not requested; with one, a new presenter fetches it, and
        // a rejected token falls back to the guest header through expiredToken.
        if (SNWNWPrefs.getDefaults(Constants.Token, getContext()) == null) {
            guest();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("lang", "ar");
            new profilePresenter(this, getContext()).getProfile(map);
        }
    }

    void guest() {
        // Guest header: a fixed sign-up label and the default photo.
        data_lbl.setText("سجل الآن");
        img_profile.setImageResource(R.drawable.profile_photo);
    }

    @Override
    public void userData(profileResult profile) {
        // The profile may arrive after the fragment is detached; without a context Glide and the
        // views cannot be used.
        if (getContext() == null) {
            return;
        }
        data_lbl.setText(profile.getUser().getName());
        // The default photo covers both the load in progress and a failed or missing image.
        GlideApp.with(getContext()).load(profile.getUser().getImage()).placeholder(R.drawable.profile_photo)
                .error(R.drawable.profile_photo).into(img_profile);
    }

    @Override
    public void expiredToken(int errCode) {
        guest();
    }

    /**
     * This screen never updates the profile, so the update callbacks stay empty.
     */
    @Override
    public void onUpdateDone(String msg) {
    }

    @Override
    public void onUpdateFail(int code) {
    }
}
