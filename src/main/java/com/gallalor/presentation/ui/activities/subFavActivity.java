/*
 * Shows the sub-categories with the saved interests ticked, and saves the ticked set. The
 * inherited loading delivers a favInterestModel to onFavsLoadSuccess. That method marks each
 * category whose id is among the interests, hands the list and the id set to a BottomSheetAdapter,
 * and wires save_btn to send the adapter's choice, together with the intent's category_id, through
 * the inherited presenter. nav_icon only closes the screen.
 */
package com.gallalor.presentation.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.gallalor.R;
import com.gallalor.domain.models.favInterestModel;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.ui.adapters.BottomSheetAdapter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The sub-categories of extra "category_id", the saved interests ticked; save_btn saves the ticked
 * ones and nav_icon goes back.
 */
public class subFavActivity extends myFavActivity {

    ImageView nav_icon;
    Button save_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    int layout() {
        return R.layout.activity_sub_fav;
    }

    @Override
    public void onFavsLoadSuccess(favInterestModel favs) {
        // A set makes each membership test constant time, and duplicate ids among the interests
        // collapse into one.
        HashSet<Integer> ticked = new HashSet<>(favs.getInterests());
        for (service_cat_model category : favs.getCategories()) {
            category.setSelected(ticked.contains(category.getId()));
        }
        final BottomSheetAdapter adapter = new BottomSheetAdapter(this, ticked);
        adapter.refreshList(favs.getCategories());
        myFavRecycler.setAdapter(adapter);
        // The click listener is set again on every load, so save always reads the adapter from the
        // latest load.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // A missing category_id extra is sent as 0.
                map.put("category_id", getIntent().getIntExtra("category_id", 0));
                map.put("interests", adapter.sendArrayToFragment());
                presenter.addFavs(map);
            }
        });
    }
}
