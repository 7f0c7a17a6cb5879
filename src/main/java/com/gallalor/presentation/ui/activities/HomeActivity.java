package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.gallalor.R;
import com.gallalor.presentation.ui.fragments.homeFragment;

/**
 * The launcher: the home (slider and sections) and the screens it opens show in
 * R.id.contentframe. The action bar's menu opens the menu and the place search screens.
 */
public class HomeActivity extends AppCompatActivity {
    public static final int MENU = 1, PLACE_SEARCH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentframe, new homeFragment()).commit();
        }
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU, 0, "القائمة");
        menu.add(0, PLACE_SEARCH, 0, "اختيار مكان");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU) {
            startActivity(new Intent(this, menuActivity.class));
        } else if (item.getItemId() == PLACE_SEARCH) {
            startActivity(new Intent(this, homeActivityTest.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
