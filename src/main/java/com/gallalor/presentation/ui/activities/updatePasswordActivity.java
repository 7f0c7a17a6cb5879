/*
 * Sends the current and new password to passwordPresenter when confirm is tapped, then reports the
 * outcome. onUpdateDone shows the server's message and closes the screen. expiredToken receives
 * the error codes the presenter passes: only Constants.ExpiredToken sends the user to
 * registerActivity and ends this screen. Any other code keeps the form open with a hint to check
 * the current password.
 */
package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.presentation.presenters.impl.passwordPresenter;
import com.gallalor.presentation.presenters.interfaces.passwordPresenterListener;
import com.gallalor.presentation.utils.Constants;

import java.util.HashMap;

/**
 * Changes the password with the current one. An unknown token opens the registration.
 */
public class updatePasswordActivity extends AppCompatActivity implements passwordPresenterListener {

    EditText current_password;
    EditText new_password;
    Button confirm;
    ImageView nav_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // The view fields are used just below, so binding comes after setContentView and before
        // any listener is set.
        ButterKnife.bind(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time and sent without a local check, so empty fields go
                // out as empty strings; each tap builds a fresh map and presenter.
                HashMap<String, Object> map = new HashMap<>();
                map.put("old_password", current_password.getText().toString());
                map.put("new_password", new_password.getText().toString());
                map.put("lang", "ar");
                new passwordPresenter(updatePasswordActivity.this, updatePasswordActivity.this).updatePassword(map);
            }
        });
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onUpdateDone(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void expiredToken(int errCode) {
        if (errCode == Constants.ExpiredToken) {
            Toast.makeText(this, "انتهت الجلسة: سجل من جديد", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, registerActivity.class));
            // finish removes this screen, so going back from registration does not return to a
            // form whose session has ended.
            finish();
        } else {
            Toast.makeText(this, "تعذر تغيير كلمة المرور: تحقق من كلمة المرور الحالية", Toast.LENGTH_LONG).show();
        }
    }
}
