/*
 * Fills the event details view from one of two sources. When the arguments hold an Event parcel,
 * it is shown at once. Otherwise the event is requested by the long "event_id" argument and shown
 * when the reply comes. show is the one place that maps an Event onto the views, so both paths
 * render the same way.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.event;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.Event;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.EventDetailsResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one event: the "Event" parcel from the events list, or else the event fetched by the long
 * "event_id" (the home slider).
 */
public class EventDetailsFragment extends Fragment {

    ImageView imageView_fragment_event_details_image;
    TextView textView_fragment_event_details_title;
    TextView textView_fragment_event_details_date;
    TextView textView_fragment_event_details_time;
    TextView textView_fragment_event_details_address;
    TextView textView_fragment_event_details_description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_details, container, false);
        // The views are looked up before either path runs, because show may be called right below
        // in this same method.
        imageView_fragment_event_details_image = view.findViewById(R.id.imageView_fragment_event_details_image);
        textView_fragment_event_details_title = view.findViewById(R.id.textView_fragment_event_details_title);
        textView_fragment_event_details_date = view.findViewById(R.id.textView_fragment_event_details_date);
        textView_fragment_event_details_time = view.findViewById(R.id.textView_fragment_event_details_time);
        textView_fragment_event_details_address = view.findViewById(R.id.textView_fragment_event_details_address);
        textView_fragment_event_details_description = view.findViewById(R.id.textView_fragment_event_details_description);

        // Arguments are required here: getArguments() is null for a fragment created without them,
        // and this call would then throw.
        Event event = getArguments().getParcelable("Event");
        if (event != null) {
            show(event);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // getLong yields 0 when the key is absent, so a bundle with neither key asks the
            // server for event 0.
            map.put("event_id", getArguments().getLong("event_id"));
            map.put("lang", "ar");
            new SNWNWServices().getAPI().get_event_by_id(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                    .enqueue(new Callback<EventDetailsResponse>() {
                        @Override
                        public void onResponse(Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                            // A reply that arrives after the fragment is detached is dropped, so
                            // show never runs without an activity.
                            if (response.body() != null && getActivity() != null) {
                                show(response.body().getEvent());
                            }
                        }

                        // Failures are ignored, and the views keep what the layout gives them.
                        @Override
                        public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                        }
                    });
        }
        return view;
    }

    /**
     * Glide loads the event image into the image view. The date and time rows join the from and to
     * values with " - ", so "10" and "12" show as "10 - 12", and a missing value prints as "null".
     */
    void show(Event event) {
        Glide.with(this).load(event.getImage()).into(imageView_fragment_event_details_image);
        textView_fragment_event_details_title.setText(event.getTitle());
        textView_fragment_event_details_date.setText(event.getFrom_date() + " - " + event.getTo_date());
        textView_fragment_event_details_time.setText(event.getFrom_time() + " - " + event.getTo_time());
        textView_fragment_event_details_address.setText(event.getAddress());
        textView_fragment_event_details_description.setText(event.getDescription());
    }
}
