/*
 * Shows the guides of one category. It reads a LivingGuideCategory from the fragment arguments and
 * requests the first page of that category's guides for the saved city. On success it sets the
 * category name as the header and puts a new LivingGuideCateAdapter on the list. Views are bound
 * by ButterKnife in onCreateView. The request runs in onResume, so each return to this fragment
 * fetches again and replaces the adapter.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.homeActivityTest;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse.LivingGuideCategory;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.LivingGuideCateModelLivingGuide;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.LivingGuideCateModelResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LivingGuideCategoryFragment extends Fragment {

    /**
     * Set by ButterKnife during bind in onCreateView; null before then.
     */
    RecyclerView RecyclerView_fragment_living_cate_guide;
    TextView TextView_fragment_living_cate_guide_title;
    
    LivingGuideCateAdapter livingGuideCateAdapter;
    RecyclerView.LayoutManager manager;
    

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_living_guide_details, container, false);
        // bind has to run before the next lines, because it is what assigns
        // RecyclerView_fragment_living_cate_guide.
        ButterKnife.bind(this, rootView);
        manager = new LinearLayoutManager(getActivity());
        RecyclerView_fragment_living_cate_guide.setLayoutManager(manager);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments must hold a parcelable under "LivingGuideCategory". Its name is
        // dereferenced on the next line, so a missing category throws here.
        LivingGuideCategory category = getArguments().getParcelable("LivingGuideCategory");
        Log.e(homeActivityTest.TAG, "onResume: "+category.getName() );
        SNWNWServices snwnwServices = new SNWNWServices();
        HashMap<String, Object> params = new HashMap<>();
        // With offset 0 and take 10, only the first ten guides are requested; nothing here asks
        // for later pages.
        params.put("offset", 0);
        // The city id is the int saved in preferences under "state".
        params.put("city_id", SNWNWPrefs.get_int_value("state",getContext()));
        params.put("take", 10);
        params.put("category_id",category.getId());
        // The language is fixed to "ar" for this request.
        params.put("lang", "ar");
        snwnwServices.getAPI().getLivingGuides(params, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<LivingGuideCateModelResponse>() {
                    @Override
                    public void onResponse(Call<LivingGuideCateModelResponse> call, Response<LivingGuideCateModelResponse> response) {
                        // "Done!" marks success. The header title is the category's name, so a
                        // success reply with no guides shows it over an empty list. An error
                        // reply has no body and gets the toast.
                        if (response.body() != null && response.body().getMsg().equalsIgnoreCase("Done!")) {
                            TextView_fragment_living_cate_guide_title.setText(""+category.getName());
                            // getActivity() becomes the adapter's context, which transit later
                            // casts to AppCompatActivity to open the details fragment.
                            livingGuideCateAdapter = new LivingGuideCateAdapter(getActivity(), response.body().getLivingGuides());
                            RecyclerView_fragment_living_cate_guide.setAdapter(livingGuideCateAdapter);
                        } else
                        {
                            Toast.makeText(getActivity(), "no data", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<LivingGuideCateModelResponse> call, Throwable t) {
                        // A network or parsing failure shows "Error" followed directly by the
                        // throwable's message.
                        Toast.makeText(getActivity(), "Error" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
