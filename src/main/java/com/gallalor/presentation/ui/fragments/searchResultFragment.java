package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.gallalor.domain.models.places_result;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The places found for the city, category ids and keyword it is handed; the header searches again
 * with another keyword.
 */
public class searchResultFragment extends Fragment implements searchPresenterListener {

    RecyclerView search_list;
    TextView noitems;
    EditText header_search_txt;
    TextView textView_fragment_search;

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
        header_search_txt.setText(getArguments().getString("keyword", ""));
        header_search_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        search(getArguments().getString("keyword", ""));
        return view;
    }

    void search(String keyword) {
        ArrayList<Integer> list = getArguments().getIntegerArrayList("list");
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        map.put("city_id", getArguments().getInt("city_id"));
        map.put("category_id", list != null && list.size() > 0 ? list.get(0) : 0);
        map.put("sub_category_id", list != null && list.size() > 1 ? list.get(1) : 0);
        map.put("keyword", keyword);
        textView_fragment_search.setText(keyword.isEmpty() ? "كل الأماكن" : "نتائج البحث عن: " + keyword);
        new searchPresenter(this, getContext()).searchNow(map, "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result model) {
        placeRowListener.show(search_list, model.getAllplaces());
        noitems.setVisibility(model.getAllplaces().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        Toast.makeText(getContext(), R.string.search_empty, Toast.LENGTH_SHORT).show();
    }
}
