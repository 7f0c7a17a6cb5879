/*
 * Searches places with filters and lists the results. Each search() builds one request from the
 * fixed arguments (city id and the first two ids of "list" as category and sub-category) plus the
 * current keyword and the ids in picked, so the first load, the header search and a filter change
 * all share the same filters. The filter sheet loads categories from the API, ticks those already
 * in picked and hands its selection to arrayOfInteger, which replaces picked and searches again
 * with the header's text.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.categoriesModel;
import com.gallalor.domain.models.places_result;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.adapters.BottomSheetAdapter;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.utils.FilterContract;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The places found for the city, category ids and keyword it is handed; the header searches again
 * with another keyword; the filter narrows them to the categories picked in a bottom sheet.
 */
public class searchResultFragment extends Fragment implements searchPresenterListener, FilterContract {

    RecyclerView search_list;
    TextView noitems;
    EditText header_search_txt;
    TextView textView_fragment_search;
    /**
     * Category ids chosen in the filter sheet, empty at first; arrayOfInteger replaces the whole
     * set, and every search sends it as category_ids.
     */
    HashSet<Integer> picked = new HashSet<>();

    /**
     * args: "city_id" (int), "list" (the category and sub-category ids) and "keyword".
     */
    public static searchResultFragment newInstance(Bundle args) {
        searchResultFragment fragment = new searchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, view);
        // The header starts with the handed keyword, or empty text when there is none, so the
        // visible text matches the first search.
        header_search_txt.setText(getArguments().getString("keyword", ""));
        header_search_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
        search(getArguments().getString("keyword", ""));
        return view;
    }

    /**
     * A bottom sheet with the place categories; the ones picked there come back through
     * arrayOfInteger when it is done.
     */
    void showFilter() {
        final BottomSheetDialog sheet = new BottomSheetDialog(getContext());
        View content = getLayoutInflater().inflate(R.layout.bottom_sheet_filter, null);
        RecyclerView categories = content.findViewById(R.id.filter_categories);
        categories.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter gets a copy of picked, so changes made in the sheet stay off picked until
        // done hands them back.
        final BottomSheetAdapter adapter = new BottomSheetAdapter(getContext(), new HashSet<>(picked));
        categories.setAdapter(adapter);
        content.findViewById(R.id.filter_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then applies the selection, which starts a new search.
                sheet.dismiss();
                arrayOfInteger(adapter.sendArrayToFragment());
            }
        });
        sheet.setContentView(content);
        sheet.show();
        // The sheet is already showing; its categories fill in when this request answers, sent
        // with id 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("id", 0);
        new SNWNWServices().getAPI().getCategories(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<categoriesModel>() {
                    @Override
                    public void onResponse(Call<categoriesModel> call, Response<categoriesModel> response) {
                        if (response.body() != null) {
                            for (service_cat_model category : response.body().getCategories()) {
                                // Ticks the categories already in picked, so the sheet opens with
                                // the current filter marked.
                                category.setSelected(picked.contains(category.getId()));
                            }
                            adapter.refreshList(response.body().getCategories());
                        }
                    }

                    @Override
                    public void onFailure(Call<categoriesModel> call, Throwable t) {
                    }
                });
    }

    @Override
    public void arrayOfInteger(HashSet<Integer> set) {
        // Takes the set as given and searches with the header's current text rather than the
        // original keyword.
        picked = set;
        search(header_search_txt.getText().toString());
    }

    void search(String keyword) {
        // The arguments are read on every search, so the city and category stay fixed across
        // keyword and filter changes. With "list" [5, 12], category_id is 5 and sub_category_id
        // 12; with [5] the sub-category is 0; a missing or empty list gives 0 for both.
        ArrayList<Integer> list = getArguments().getIntegerArrayList("list");
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("city_id", getArguments().getInt("city_id"));
        map.put("category_id", list != null && list.size() > 0 ? list.get(0) : 0);
        map.put("sub_category_id", list != null && list.size() > 1 ? list.get(1) : 0);
        map.put("keyword", keyword);
        // Copied into an ArrayList, so the request carries a list of ids and later changes to
        // picked do not reach it.
        map.put("category_ids", new ArrayList<>(picked));
        // An empty keyword titles the list as all places; otherwise the title repeats the keyword.
        textView_fragment_search.setText(keyword.isEmpty() ? "كل الأماكن" : "نتائج البحث عن: " + keyword);
        new searchPresenter(this, getContext()).searchNow(map, "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result model) {
        placeRowListener.show(search_list, model.getAllplaces());
        // An empty result shows the noitems text, and a later search that finds places hides it
        // again.
        noitems.setVisibility(model.getAllplaces().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        Toast.makeText(getContext(), R.string.search_empty, Toast.LENGTH_SHORT).show();
    }
}
