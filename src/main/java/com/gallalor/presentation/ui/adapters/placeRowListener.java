/*
 * Wires a RecyclerView to a placesAdapter and handles its row events. show builds a fresh instance
 * that holds the list view and the same places list the adapter gets, so a heart position from the
 * adapter indexes the right place here. onAllRowClicked starts placeDetailsFragment with the place
 * id as the "placeid" extra. onAddToFave calls the static toggleFavourite, which posts the place
 * id with the stored user token. On a reply with a body, it sets is_favourite and runs a callback
 * that redraws the row.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.place_model;
import com.gallalor.presentation.presenters.interfaces.ItemListener;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.FavouriteResponse;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the rows of a place list do: a row tap opens the place's details, the heart adds the place
 * to the user's favourites or removes it, as the server answers.
 */
public class placeRowListener implements ItemListener {
    private RecyclerView list;
    private List<place_model> places;

    /**
     * The constructor is private, so instances come only from show, which keeps list and places in
     * step with the adapter.
     */
    private placeRowListener(RecyclerView list, List<place_model> places) {
        this.list = list;
        this.places = places;
    }

    /**
     * Shows the places in the list, one placesAdapter row each.
     */
    public static void show(RecyclerView list, List<place_model> places) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new placesAdapter(list.getContext(), places, new placeRowListener(list, places)));
    }

    @Override
    public void onAllRowClicked(place_model place) {
        Intent intent = new Intent(list.getContext(), placeDetailsFragment.class);
        intent.putExtra("placeid", place.getId());
        list.getContext().startActivity(intent);
    }

    @Override
    public void onAddToFave(final int position) {
        // The same position picks the place now and, once the reply arrives, names the row to
        // redraw.
        toggleFavourite(list.getContext(), places.get(position), new Runnable() {
            @Override
            public void run() {
                list.getAdapter().notifyItemChanged(position);
            }
        });
    }

    /**
     * Adds the place to the user's favourites or removes it; the reply sets is_favourite, then
     * shown runs.
     */
    public static void toggleFavourite(final Context context, final place_model place, final Runnable shown) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("place_id", place.getId());
        // The token is read from the stored preferences at call time and sent as a Bearer header.
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers the
        // callbacks on the main thread, which lets them show toasts and touch views.
        new SNWNWServices().getAPI().addFavouritePlace(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", context))
                .enqueue(new Callback<FavouriteResponse>() {
                    @Override
                    public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                        // Retrofit gives no body for a non-success reply. In that case, code
                        // Constants.ExpiredToken asks the user to sign in, any other code shows
                        // the HTTP reason phrase, and the place is left unchanged.
                        if (response.body() == null) {
                            Toast.makeText(context, response.code() == Constants.ExpiredToken ? "سجّل الدخول أولاً" : response.message(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The server's message decides the new state: "Favourite" in any letter
                        // case gives 1 and any other message gives 0, so the reply, not a local
                        // flip, sets the heart.
                        place.setIs_favourite(response.body().getMsg().equalsIgnoreCase("Favourite") ? 1 : 0);
                        shown.run();
                    }

                    @Override
                    public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of passing null to makeText.
                        Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
