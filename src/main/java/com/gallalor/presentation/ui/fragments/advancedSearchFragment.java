/*
 * Builds the search form from placeSpinners over the city, type and sub-type spinners, plus a
 * keyword field that serves two paths. The button packs the chosen ids and the keyword into a
 * Bundle for searchResultFragment. The keyboard's search action hands only the typed text to
 * searchFragment. Both paths replace the current screen through HomeActivity, so this fragment
 * must be hosted by a HomeActivity.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.adapters.placeSpinners;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * The search section: the button opens the places of the chosen city, type and sub-type with the
 * keyword; searching from the keyword field looks for the keyword alone.
 */
public class advancedSearchFragment extends Fragment {

    MaterialSpinner city_spinner;
    MaterialSpinner type_spinner;
    MaterialSpinner sub_type;
    Button search_place_btn;
    EditText header_search_txt;
    placeSpinners spinners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advanced_search, container, false);
        ButterKnife.bind(this, view);
        // placeSpinners is built only after the view is inflated, since it takes the three
        // spinners themselves; the ids it exposes are read at click time, not here.
        spinners = new placeSpinners(getContext(), city_spinner, type_spinner, sub_type);
        search_place_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Integer> list = new ArrayList<>();
                // A zero id is skipped, so the list holds only the non-zero ids: type 4 with
                // sub-type 0 gives [4], and both zero give an empty list.
                if (spinners.typeId() != 0) {
                    list.add(spinners.typeId());
                }
                if (spinners.subTypeId() != 0) {
                    list.add(spinners.subTypeId());
                }
                Bundle bundle = new Bundle();
                // The city id goes in as it is, even when it is 0; unlike the type ids it is not
                // filtered.
                bundle.putInt("city_id", spinners.cityId());
                bundle.putIntegerArrayList("list", list);
                bundle.putString("keyword", header_search_txt.getText().toString());
                ((HomeActivity) getActivity()).replace_fragment(searchResultFragment.newInstance(bundle));
            }
        });
        header_search_txt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false, so the field keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((HomeActivity) getActivity()).replace_fragment(searchFragment.newInstance(v.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        return view;
    }
}
