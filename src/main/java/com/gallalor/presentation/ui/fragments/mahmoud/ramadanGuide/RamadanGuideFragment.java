/*
 * Shows the Ramadan guide categories in a grid and opens the category list screen when one is
 * tapped. onCreateView only inflates and binds the layout. Every onResume starts a fresh
 * asynchronous request for categories, and its callback installs a new GridViewAdapter and a click
 * listener. A click reads the category id from the adapter and replaces the content frame with a
 * RamadanListFragment that receives that id as its "id" argument.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse.RamadanGuideCategory;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse.RamadanGuideResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.RamadanListFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RamadanGuideFragment extends Fragment {


    @BindView(R.id.GridView_fragment_ramadan_guide_grid_view)
    GridView GridView_fragment_ramadan_guide_grid_view;

    /**
     * Replaced on each successful response, and the click listener reads ids from whichever
     * adapter is current.
     */
    GridViewAdapter gridViewAdapter;

    public RamadanGuideFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ramadan_guide, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sending the request in onResume reloads the grid each time the screen returns to the
        // foreground, for example after going back from the list screen.
        SNWNWServices services = new SNWNWServices();
        HashMap<String,Object> params = new HashMap<>();
        params.put("offset",0);
        // Requests the first 10 categories from offset 0, so the grid shows at most 10 cells.
        params.put("take",10);
        params.put("lang","ar");
        // The saved user token is sent as a Bearer authorization header.
        services.getAPI().get_ramadan_categories(params,"application/json","Bearer "+ SNWNWPrefs.getDefaults("usertoken",getContext())).enqueue(new Callback<RamadanGuideResponse>() {
            @Override
            public void onResponse(Call<RamadanGuideResponse> call, Response<RamadanGuideResponse> response) {
                // A null body, as on a non-2xx reply, or a reply that comes after the user left
                // the screen, leaves the grid unchanged.
                if (response.body() == null || getContext() == null) {
                    return;
                }
                List<RamadanGuideCategory> ramadanGuideCategories =response.body().getCategories();

                gridViewAdapter = new GridViewAdapter(getContext(),ramadanGuideCategories);

                GridView_fragment_ramadan_guide_grid_view.setAdapter(gridViewAdapter);

                GridView_fragment_ramadan_guide_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Marks the tapped cell. The next response rebuilds every cell through a
                        // new adapter.
                        view.setBackgroundResource(R.color.grid_item_clicked);
                        // Tapping position 2 when that category has id 17 yields 17 here, not 2.
                        long cat_id=gridViewAdapter.getItemId(position);

                        Bundle bundle =new Bundle();
                        // RamadanListFragment reads this value with getLong("id") in its
                        // onCreateView.
                        bundle.putLong( "id",cat_id);
                        Fragment fragment =new RamadanListFragment();
                        fragment.setArguments(bundle);
                        // The fragment's context is its hosting activity, and it is cast here to
                        // reach the support fragment manager.
                        FragmentTransaction transaction = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.contentframe,fragment);
                        // The back stack entry lets the back button return to this grid, which
                        // then reloads in onResume.
                        transaction.addToBackStack("livingGuideDetailsFragment");
                        transaction.commit();
                    }
                });
            }

            @Override
            public void onFailure(Call<RamadanGuideResponse> call, Throwable t) {
                // Failures are only logged, and the grid keeps whatever it showed before.
                Log.e("Fabric", "onFailure: getListEvent" + t.getMessage());

            }
        });


    }

}
