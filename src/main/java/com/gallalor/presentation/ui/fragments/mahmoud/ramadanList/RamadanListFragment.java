/*
 * Lists the Ramadan entries of one category for the saved city and titles the screen with that
 * category's name. onCreateView binds the views and reads the category id from the "id" argument.
 * Each onResume sends an asynchronous request for up to 10 entries, and its callback fills the
 * title and attaches a RamadanlistAdapter to a vertical RecyclerView.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse.RamadanListResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RamadanListFragment extends Fragment {


    @BindView(R.id.TextView_fragment_ramadan_list_title)
    TextView TextView_fragment_ramadan_list_title;
    @BindView(R.id.RecyclerView_fragment_ramadan_list)
     RecyclerView RecyclerView_fragment_ramadan_list;

    RamadanlistAdapter ramadanlistAdapter;
    RecyclerView.LayoutManager manager;
    /**
     * Boxed from the long argument, and getLong gives 0 when the "id" key is missing.
     */
    Long id;

    public RamadanListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ramadan_list, container, false);
        ButterKnife.bind(this, view);
        // Throws if the fragment was created without an arguments bundle. RamadanGuideFragment
        // sets one before it opens this screen.
        id  =  getArguments().getLong( "id");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SNWNWServices services = new SNWNWServices();
        HashMap<String,Object> params = new HashMap<>();
        params.put("offset",0);
        // The city id is the integer saved under the "state" preference key, the same key the news
        // screen uses.
        params.put("city_id",SNWNWPrefs.get_int_value("state",getContext()));
        params.put("take",10);
        // Limits the entries to the category chosen on the guide grid.
        params.put("category_id",id);
        params.put("lang","ar");
        services.getAPI().get_ramadans(params,"application/json","Bearer "+ SNWNWPrefs.getDefaults("usertoken",getContext())).enqueue(new Callback<RamadanListResponse>() {
            @Override
            public void onResponse(Call<RamadanListResponse> call, Response<RamadanListResponse> response) {
                try {
                    RamadanListResponse ramadanListResponse = response.body();
                    if (ramadanListResponse != null) {
                        // The title comes from the category of the first entry. An empty or null
                        // list makes this line throw, and the catch below swallows the exception,
                        // leaving the title and list unset.
                        TextView_fragment_ramadan_list_title.setText(ramadanListResponse.getRamadanss().get(0).getCategory().getName());
                        ramadanlistAdapter = new RamadanlistAdapter(getContext(), ramadanListResponse.getRamadanss());

                        manager = new LinearLayoutManager(getContext());
                        RecyclerView_fragment_ramadan_list.setLayoutManager(manager);
                        RecyclerView_fragment_ramadan_list.setAdapter(ramadanlistAdapter);
                    } else {
                        // A null body, as on a non-2xx reply, shows a toast instead of changing
                        // the list.
                        Toast.makeText(getContext(), "No Data", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
                }

            @Override
            public void onFailure(Call<RamadanListResponse> call, Throwable t) {
                // Failures are only logged, and the screen keeps its previous state.
                Log.e("Fabric", "onFailure: getListEvent" + t.getMessage());

            }
        });
    }
}
