package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.gallalor.R;

/**
 * The launcher: the screens open in R.id.contentframe.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * Shows the fragment in contentframe; Back returns to what was there.
     */
    public void replace_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentframe, fragment)
                .addToBackStack(null)
                .commit();
    }
}
