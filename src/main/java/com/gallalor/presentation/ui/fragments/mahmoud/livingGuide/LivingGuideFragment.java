/*
 * Loads the living guide categories once, when the view is created, and shows their names in a
 * plain ListView. The category objects from the reply are kept in the callback and indexed by the
 * tapped row, so row n opens the category at index n. The names are built in that same order for
 * this reason. The tapped category is passed as a parcel to a new LivingGuideCategoryFragment,
 * which replaces this screen through HomeActivity.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse.LivingGuideCategory;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse.LivingGuideModelResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCategoryFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The living guide's categories, from the server; a tap opens LivingGuideCategoryFragment with the
 * category as the "LivingGuideCategory" parcel.
 */
public class LivingGuideFragment extends Fragment {

    ListView ListView_fragment_living_guide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_living_guide, container, false);
        ListView_fragment_living_guide = view.findViewById(R.id.ListView_fragment_living_guide);
        HashMap<String, Object> params = new HashMap<>();
        // Only the first 100 categories, from offset 0, are requested.
        params.put("offset", 0);
        params.put("take", 100);
        params.put("lang", "ar");
        new SNWNWServices().getAPI().get_living_guide_categories(params, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<LivingGuideModelResponse>() {
                    @Override
                    public void onResponse(Call<LivingGuideModelResponse> call, Response<LivingGuideModelResponse> response) {
                        // An empty body or a detached fragment ends the callback before any view
                        // is touched, since the ArrayAdapter below takes the activity as its
                        // context.
                        if (response.body() == null || getActivity() == null) {
                            return;
                        }
                        // Declared final so the click listener indexes the same list the names
                        // were copied from.
                        final List<LivingGuideCategory> categories = response.body().getCategories();
                        List<String> names = new ArrayList<>();
                        // Names are copied in list order so that each row position equals an index
                        // into categories; for example the third row, position 2, opens
                        // categories.get(2).
                        for (LivingGuideCategory category : categories) {
                            names.add(category.getName());
                        }
                        ListView_fragment_living_guide.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                        // The listener is set inside the reply, after the adapter, so a tap can
                        // only happen once categories exists.
                        ListView_fragment_living_guide.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("LivingGuideCategory", categories.get(position));
                                LivingGuideCategoryFragment fragment = new LivingGuideCategoryFragment();
                                fragment.setArguments(bundle);
                                ((HomeActivity) getActivity()).replace_fragment(fragment);
                            }
                        });
                    }

                    // A failed request leaves the list empty, with no message.
                    @Override
                    public void onFailure(Call<LivingGuideModelResponse> call, Throwable t) {
                    }
                });
        return view;
    }
}
