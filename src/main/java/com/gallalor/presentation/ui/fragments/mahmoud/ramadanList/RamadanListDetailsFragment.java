/*
 * Shows one Ramadan entry in detail, with its image, title and description. The entry arrives as a
 * Parcelable argument under "ramadanListRamadanss". onCreateView binds the views, reads the entry
 * and fills the views in once, without any network request.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.presentation.ui.activities.homeActivityTest;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse.RamadanListRamadanss;

public class RamadanListDetailsFragment extends Fragment {


    @BindView(R.id.ImageView_fragment_ramadan_list_details_image)
    ImageView ImageView_fragment_ramadan_list_details_image;
    @BindView(R.id.TextView_fragment_ramadan_list_details_title)
    TextView TextView_fragment_ramadan_list_details_title;
    @BindView(R.id.TextView_fragment_ramadan_list_details_description)
    TextView TextView_fragment_ramadan_list_details_description;
    /**
     * Set once in onCreateView from the arguments, and null if that argument is absent.
     */
    RamadanListRamadanss ramadanListRamadanss;

    public RamadanListDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ramadan_list_details, container, false);
        ButterKnife.bind(this, view);
        // With no arguments bundle, or no parcelable under the key, a null dereference below
        // throws. The catch then leaves the views as they were inflated.
        try {
            ramadanListRamadanss= getArguments().getParcelable("ramadanListRamadanss");
            // Logs the image, title and description joined with no separators.
            Log.e(homeActivityTest.TAG, "onCreateView: "+ramadanListRamadanss.getImage()+ramadanListRamadanss.getTitle()+ramadanListRamadanss.getDescription() );
            // Glide loads the image asynchronously into the bound ImageView.
            Glide.with(getContext()).load(ramadanListRamadanss.getImage()).into(ImageView_fragment_ramadan_list_details_image);
            TextView_fragment_ramadan_list_details_title.setText(ramadanListRamadanss.getTitle());
            TextView_fragment_ramadan_list_details_description.setText(ramadanListRamadanss.getDescription());
        }catch (Exception e){

        }

        return view;
    }

}
