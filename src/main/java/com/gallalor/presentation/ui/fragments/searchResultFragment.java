package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallalor.R;

public class searchResultFragment extends Fragment {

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
        return view;
    }
}
