package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gallalor.R;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

/**
 * The account's settings: while the account is not active, the six-digit confirmation and its
 * resend show (as in registerCodeActivity); once the code is confirmed they hide.
 */
public class settingActivity extends registerCodeActivity {

    LinearLayout confirmation_code_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showConfirmation();
    }

    @Override
    int layout() {
        return R.layout.activity_setting;
    }

    void showConfirmation() {
        boolean active = SNWNWPrefs.get_int_value(Constants.ISACTIVIE, this) == 1;
        confirmation_code_layout.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTokenSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        showConfirmation();
    }
}
