/*
 * Sets up the list and its two buttons once when the view is created and leaves loading to
 * onResume, which runs after onCreateView and again on every return to the screen. Each resume
 * sends a fresh request and swaps in a new EventAdapter over the reply's events, dropping the old
 * adapter rather than updating it. The fragment button needs a HomeActivity host; the other only
 * needs a context to start AddEventActivity.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.event;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.AddEventActivity;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.homeActivityTest;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.EventAddPlaceFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.EventResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The events list: the events of the city stored under "state", fetched on each resume so that an
 * added event shows. Its two buttons open the add-event form, as a fragment and as an Activity.
 */
public class EventFragment extends Fragment {

    RecyclerView RecyclerView_fragment_event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        RecyclerView_fragment_event = view.findViewById(R.id.RecyclerView_fragment_event);
        // The layout manager is set once here; onResume only replaces the adapter.
        RecyclerView_fragment_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.textView_fragment_event_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).replace_fragment(new EventAddPlaceFragment());
            }
        });
        view.findViewById(R.id.textView_fragment_event_add_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddEventActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first 100 events from offset 0 are requested; any beyond that are not fetched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", 0);
        // The city is read from preferences on every resume, so a changed "state" value applies
        // the next time the screen shows.
        params.put("city_id", SNWNWPrefs.get_int_value("state", getContext()));
        params.put("take", 100);
        params.put("lang", "ar");
        new SNWNWServices().getAPI().getEvents(params, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<EventResponse>() {
                    @Override
                    public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                        // A reply that arrives after the fragment is detached is dropped.
                        if (response.body() != null && getActivity() != null) {
                            RecyclerView_fragment_event.setAdapter(new EventAdapter(getActivity(), response.body().getEvents()));
                        }
                    }

                    @Override
                    public void onFailure(Call<EventResponse> call, Throwable t) {
                        // Failures are only logged, and the list keeps whatever adapter it already
                        // had.
                        Log.e(homeActivityTest.TAG, "onFailure: getEvents" + t.getMessage());
                    }
                });
    }
}
