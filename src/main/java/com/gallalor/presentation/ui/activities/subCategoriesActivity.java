package com.gallalor.presentation.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import com.gallalor.R;
import com.gallalor.domain.models.expand_place_model;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.categoryPlacesPresenter;
import com.gallalor.presentation.presenters.interfaces.ItemListener;
import com.gallalor.presentation.presenters.interfaces.PlacesListener;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;

/**
 * The sub-categories of extra "category_id", with their follow switches; a tap shows the
 * sub-category's places under it, and a tap on a place opens its details.
 */
public class subCategoriesActivity extends filterActivity implements PlacesListener, ItemListener {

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
        adapter.showPlaces(Integer.parseInt(catId), places.getPlaces(), this);
    }

    @Override
    public void onPlacesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddToFave(int position) {
        // the places' favourite call belongs to the place screens
    }

    @Override
    public void onAllRowClicked(place_model place) {
        startActivity(new Intent(this, placeDetailsFragment.class).putExtra("placeid", place.getId()));
    }
}
