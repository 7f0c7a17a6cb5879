package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.gallalor.R;
import com.gallalor.domain.models.homeCitiesModel;

import java.util.ArrayList;

/**
 * Shows the cities by name, in the order of the list.
 */
public class citiesAdapter extends ArrayAdapter<homeCitiesModel.countryModel> {

    public citiesAdapter(Context context, ArrayList<homeCitiesModel.countryModel> cities) {
        super(context, R.layout.spinner_raw, cities);
    }
}
