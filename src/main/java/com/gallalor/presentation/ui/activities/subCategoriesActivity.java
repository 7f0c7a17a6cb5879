package com.gallalor.presentation.ui.activities;

import android.widget.Toast;

import com.gallalor.R;
import com.gallalor.domain.models.expand_place_model;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.categoryPlacesPresenter;
import com.gallalor.presentation.presenters.interfaces.PlacesListener;

/**
 * The sub-categories of extra "category_id", with their follow switches; a tap shows the
 * sub-category's places under it, whose rows act as placeRowListener says.
 */
public class subCategoriesActivity extends filterActivity implements PlacesListener {

    @Override
    int layout() {
        return R.layout.activity_sub_categories;
    }

    @Override
    public void onCategoryClicked(service_cat_model category) {
        new categoryPlacesPresenter(this, this).loadPlaces(category.getId());
    }

    @Override
    public void onPlacesLoaded(String catId, expand_place_model places) {
        adapter.showPlaces(Integer.parseInt(catId), places.getPlaces());
    }

    @Override
    public void onPlacesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
