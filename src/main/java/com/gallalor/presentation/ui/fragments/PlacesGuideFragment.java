/*
 * Lets the user choose a city, a category and one of its sub-categories, type a keyword, and then
 * opens a search-result screen that receives these choices in a Bundle. When the view is created,
 * presenters are asked for the city list and the top-level categories, and this fragment is their
 * listener. Those callbacks fill the spinners, and the categories callback goes on to request the
 * sub-categories of the first category. Each later type choice requests the sub-categories of that
 * type. Spinner listeners store positions in fields, and the search click turns those positions
 * into ids, so the host must be a HomeActivity.
 */
package com.gallalor.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.places_result;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.presenters.impl.RegisterPresenter;
import com.gallalor.presentation.presenters.impl.categoriesPresenter;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.LoginPresenterListener;
import com.gallalor.presentation.presenters.interfaces.placesPrestenerListener;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.MapFragment;
import com.gallalor.presentation.ui.adapters.citiesAdapter;
import com.gallalor.presentation.ui.adapters.spinnerArrayAdapter;
import com.gallalor.presentation.utils.SNWNWPrefs;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlacesGuideFragment extends Fragment implements LoginPresenterListener, placesPrestenerListener, searchPresenterListener {
    View view;
    private static final String TAG = "PlacesGuideFragment";

    @BindView(R.id.city_spinner)
    MaterialSpinner city_spinner;
    @BindView(R.id.type_spinner)
    MaterialSpinner type_spinner;
    @BindView(R.id.sub_type)
    MaterialSpinner sub_type;
    @BindView(R.id.search_place_btn)
    TextView search_place_btn;
    @BindView(R.id.textView12)
    TextView textView12;
    /**
     * Index-aligned with city_spinner, because the same list is handed to its adapter, so a stored
     * position can be used directly as an index here.
     */
    ArrayList<homeCitiesModel.countryModel> cities;
    ArrayList<service_cat_model> all_types;
    ArrayList<service_cat_model> sub_types;
    /**
     * A value of -1 means nothing is chosen; otherwise each field holds a spinner position that
     * indexes cities, all_types or sub_types.
     */
    int selected_city = -1;
    int selected_type = -1;
    int Selected_sub_type = -1;
    /**
     * Category ids sent to the search, rebuilt on every click: the type id comes first, then the
     * sub-type id, and either may be missing.
     */
    ArrayList<Integer> list;
    @BindView(R.id.editText_fragment_places_guide_search)
    EditText editText_fragment_places_guide_search;
    /**
     * Kept between clicks, so a search with no city chosen sends the last chosen city id again, or
     * 0 if no city was ever chosen.
     */
    int city_id;
    @BindView(R.id.cardView_map)
    CardView cardView_map;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_places_guide, container, false);
        ButterKnife.bind(this, view);
        // Both requests start before the lists below are created; the empty lists let the click
        // handler's size checks run before any response arrives, and the callbacks replace them.
        getCities();
        getAllCategories();
        cities = new ArrayList<>();
        all_types = new ArrayList<>();
        sub_types = new ArrayList<>();
        search_place_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = new ArrayList<>();
                    // Example: with selected_type 2 and Selected_sub_type 1, list becomes
                    // [all_types[2].id, sub_types[1].id]; with the type still -1, only a sub-type
                    // id is added.
                    if (all_types!=null && all_types.size()>0&& selected_type!=-1) {
                       list.add(all_types.get(selected_type).getId());
                    }

                    if (sub_type!=null && sub_types.size()>0 && Selected_sub_type!=-1) {
                        list.add(sub_types.get(Selected_sub_type).getId());
                    }

                    if (cities!=null && cities.size()>0 &&selected_city!=-1) {
                        city_id = cities.get(selected_city).getId();
                    }

                // The cast to HomeActivity means a click throws ClassCastException if the fragment
                // is hosted by any other activity.
                Bundle bundle = new Bundle();
                bundle.putInt("city_id", city_id);
                bundle.putIntegerArrayList("list", list);
                bundle.putString("keyword" , editText_fragment_places_guide_search.getText().toString());
                ((HomeActivity) getContext()).replace_fragment(searchResultFragment.newInstance(bundle));
            }
        });
        textView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addFragment is launched as an activity through an Intent rather than swapped in
                // like the search and map screens.
                Intent intent =new Intent(getContext(), addFragment.class);
                startActivity(intent);
            }
        });
        cardView_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getContext()).replace_fragment(new MapFragment());
            }
        });
        return view;
    }


    /**
     * Sends lang "ar" through RegisterPresenter; the answer arrives in onHomeCitiesLoadedSuccess
     * or onHomeCitiesLoadedFailed, and the failure case does nothing.
     */
    public void getCities() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        RegisterPresenter presenter = new RegisterPresenter(this, getContext());
        presenter.loadCities(map);


    }

    /**
     * These listener callbacks are left empty; this fragment acts only on the cities, categories,
     * sub-categories, search results and load failure.
     */
    @Override
    public void onLoginSuccess(user_model user_model) {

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
    public void onHomeCitiesLoadedSuccess(homeCitiesModel result) {
        // Any exception, for example a null result, is swallowed, so the city spinner stays as it
        // was and cities may already hold the new list.
        try {
            cities = result.getCities();
            loadHomeCitiesSpinner(result.getCities());
        } catch (Exception e) {

        }
    }

    @Override
    public void onHomeCitiesLoadedFailed(String message) {
    }

    @Override
    public void onFavBtnClicked(String message) {
    }


    public void loadHomeCitiesSpinner(ArrayList<homeCitiesModel.countryModel> cityList) {

        try {
            citiesAdapter dataAdapter = new citiesAdapter(getContext(), cityList);
            city_spinner.setAdapter(dataAdapter);
            city_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Negative positions are ignored and keep the previous choice; only
                    // onNothingSelected clears it back to -1.
                    if (position >= 0) {
                        selected_city = position;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    selected_city = -1;
                }

            });
        } catch (Exception e) {
        }


    }

    @Override
    public void onUpdateFail(int code) {

    }

    /**
     * Uses the same request shape as getSubCategories, but with id 0 and through getCategories, so
     * the answer comes back in getAllCategories(ArrayList).
     */
    public void getAllCategories() {

        categoriesPresenter categoriesPresenter = new categoriesPresenter(this, getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("id", 0);
        categoriesPresenter.getCategories(map);

    }

    public void getSubCategories(int id) {

        categoriesPresenter categoriesPresenter = new categoriesPresenter(this, getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("id", id);
        Log.i("paraaams", "" + map);

        categoriesPresenter.getSubCategories(map);

    }

    @Override
    public void getAllCategories(ArrayList<service_cat_model> categories) {
        all_types = categories;
        setUpSpinner(all_types);
        // Chains the first sub-category load so the sub-type spinner matches item 0 of the type
        // spinner; an empty list makes get(0) throw IndexOutOfBoundsException.
        getSubCategories(categories.get(0).getId());
    }

    @Override
    public void getAllSubCategories(ArrayList<service_cat_model> subCategories) {
        // Replaces the list that sub-type positions index into; the spinner itself is only rebuilt
        // when this list is non-empty.
        sub_types = subCategories;
        setUpSubSpinner(sub_types);
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result places) {
        // Only the result count is logged; the places are not shown on this screen.
        Log.i("iamsearch", "" + places.getAllplaces().size());
    }

    @Override
    public void offersPlaceLoaded(List<offerModel.offer> categories) {

    }

    @Override
    public void onLoadFailed(int place_id, String message) {
        // The same "search empty" toast is shown for every failure, whatever place_id or message
        // arrives.
        Toast.makeText(getContext(), ""+getContext().getResources().getString(R.string.search_empty), Toast.LENGTH_SHORT).show();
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

    public void setUpSpinner(ArrayList<service_cat_model> values) {
        ArrayList<String> names = new ArrayList<>();
        // Names are added in list order, so a spinner position equals the index of that item in
        // values, and so in all_types.
        for (int i = 0; i < values.size(); i++) {
            names.add(values.get(i).getName());
        }
        spinnerArrayAdapter dataAdapter = new spinnerArrayAdapter(getContext(), names);
        type_spinner.setAdapter(dataAdapter);
        type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // As in the city and sub-type spinners, position 0 is recorded here too. It only
                // skips the reload, because the sub-types of item 0 were already loaded with the
                // categories.
                selected_type = position;
                if (position > 0) {
                    getSubCategories(all_types.get(position).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                selected_type = -1;
            }

        });
    }

    public void setUpSubSpinner(ArrayList<service_cat_model> values) {

        // With an empty list the old adapter and listener stay, so old names are still shown while
        // sub_types is empty and the search click adds no sub-type id.
        if (values.size() > 0) {
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                names.add(values.get(i).getName());
            }

            spinnerArrayAdapter dataAdapter = new spinnerArrayAdapter(getContext(), names);
            sub_type.setAdapter(dataAdapter);
            sub_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if (position >= 0) {
                        Selected_sub_type = position;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    Selected_sub_type = -1;
                }

            });
        }
    }

    public void searchNow(HashMap<String, Object> map) {
        searchPresenter filterPlacesPresenter =
                new searchPresenter(this,getContext());
        // The stored user token is sent as a Bearer authorization value; the results come back in
        // onLoadPlacesSearchPlaces or onLoadFailed.
        String token = "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext());
        filterPlacesPresenter.searchNow(map, token);
    }

}
