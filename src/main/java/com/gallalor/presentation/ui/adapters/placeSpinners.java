/*
 * Keeps three spinners in step with the lists behind them. The constructor asks RegisterPresenter
 * for the cities and categoriesPresenter for the top categories, and each reply replaces its list
 * and sets a new adapter on the matching spinner. Picking a type asks for that type's
 * sub-categories, whose reply refills the sub-type spinner. Callers read ids through cityId,
 * typeId and subTypeId, which map a spinner's selected position back into the list stored with the
 * last reply. Of all the listener methods, only the three loading callbacks do anything.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.RegisterPresenter;
import com.gallalor.presentation.presenters.impl.categoriesPresenter;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fills a city, a type and a sub-type spinner from the server, as the places guide does (the
 * sub-types follow the chosen type); the chosen ids are read from the spinners' positions.
 */
public class placeSpinners implements LoginPresenterListener, placesPrestenerListener {
    private Context context;
    private Spinner city_spinner;
    private Spinner type_spinner;
    private Spinner sub_type;
    /**
     * These lists stay empty until their replies arrive, so before then the id getters return 0.
     */
    private ArrayList<homeCitiesModel.countryModel> cities = new ArrayList<>();
    private ArrayList<service_cat_model> types = new ArrayList<>();
    private ArrayList<service_cat_model> sub_types = new ArrayList<>();

    public placeSpinners(Context context, Spinner city_spinner, Spinner type_spinner, Spinner sub_type) {
        this.context = context;
        this.city_spinner = city_spinner;
        this.type_spinner = type_spinner;
        this.sub_type = sub_type;
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        new RegisterPresenter(this, context).loadCities(map);
        // The top-level types are requested with id 0; the sub-types wait until a type is
        // selected.
        categories(0, false);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes types, which getAllCategories replaces together with the
                // spinner's adapter, so the two stay aligned.
                categories(types.get(position).getId(), true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Both branches send lang and id, and each call makes a new presenter. The sub flag only
     * chooses between getSubCategories and getCategories.
     */
    private void categories(int id, boolean sub) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("id", id);
        if (sub) {
            new categoriesPresenter(this, context).getSubCategories(map);
        } else {
            new categoriesPresenter(this, context).getCategories(map);
        }
    }

    public int cityId() {
        int position = city_spinner.getSelectedItemPosition();
        // A position outside the list gives 0 instead of throwing. Examples: -1 when nothing is
        // selected, or a position left from an older list. With three cities, position 2 returns
        // cities.get(2).getId().
        return position >= 0 && position < cities.size() ? cities.get(position).getId() : 0;
    }

    public int typeId() {
        return chosen(type_spinner, types);
    }

    public int subTypeId() {
        return chosen(sub_type, sub_types);
    }

    /**
     * Applies the same bounds rule as cityId to a category list. With four entries, a selection of
     * 4 or -1 gives 0.
     */
    private static int chosen(Spinner spinner, List<service_cat_model> list) {
        int position = spinner.getSelectedItemPosition();
        return position >= 0 && position < list.size() ? list.get(position).getId() : 0;
    }

    /**
     * The spinners show names only. Positions stay aligned with the list because the names keep
     * its order.
     */
    private static ArrayList<String> names(List<service_cat_model> list) {
        ArrayList<String> names = new ArrayList<>();
        for (service_cat_model category : list) {
            names.add(category.getName());
        }
        return names;
    }

    @Override
    public void onHomeCitiesLoadedSuccess(homeCitiesModel model) {
        // The list is replaced, not merged, so its positions match the new adapter.
        cities = model.getCities();
        city_spinner.setAdapter(new citiesAdapter(context, cities));
    }

    @Override
    public void getAllCategories(ArrayList<service_cat_model> categories) {
        types = categories;
        type_spinner.setAdapter(new spinnerArrayAdapter(context, names(categories)));
    }

    @Override
    public void getAllSubCategories(ArrayList<service_cat_model> categories) {
        sub_types = categories;
        sub_type.setAdapter(new spinnerArrayAdapter(context, names(categories)));
    }

    @Override
    public void onHomeCitiesLoadedFailed(String message) {
    }

    @Override
    public void onLoginSuccess(user_model user) {
    }

    @Override
    public void onLoginFailed(String message) {
    }

    @Override
    public void onRegisterSuccess(String message) {
    }

    @Override
    public void onRegistrFailed(String message) {
    }

    @Override
    public void onForgetPassSuccess(String message) {
    }

    @Override
    public void onForgetPassFail(String message) {
    }

    @Override
    public void onHomeCountriesLoadedSuccess(homeCountriesModel countries) {
    }

    @Override
    public void onHomeCountriesLoadedFailed(String message) {
    }

    @Override
    public void onFavBtnClicked(String message) {
    }

    @Override
    public void onUpdateFail(int code) {
    }

    @Override
    public void offersPlaceLoaded(List<offerModel.offer> offers) {
    }

    @Override
    public void onPlaceUploadDone(Boolean state) {
    }

    @Override
    public void onPlaceUploadFailed(int code, String text) {
    }

    @Override
    public void onPlaceDetailsLoaded(place_model place) {
    }
}
