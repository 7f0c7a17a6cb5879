/*
 * Inflates the uploaded-places layout and, as soon as the view is created, asks searchPresenter
 * for the places the signed-in user added. The request carries the language "ar" and the saved
 * user token as a Bearer header. The presenter answers through the searchPresenterListener
 * callbacks: a result goes straight to placeRowListener.show for the list, and a failure becomes a
 * long toast.
 */
package com.gallalor.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.models.places_result;
import com.gallalor.presentation.presenters.impl.searchPresenter;
import com.gallalor.presentation.presenters.interfaces.searchPresenterListener;
import com.gallalor.presentation.ui.adapters.placeRowListener;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;

/**
 * The places this user added (shown under the add-a-place form).
 */
public class uploadedPlacesFragment extends Fragment implements searchPresenterListener {

    /**
     * The list the loaded places are drawn into; onLoadPlacesSearchPlaces hands it to
     * placeRowListener.show together with the result.
     */
    RecyclerView search_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uploaded_places, container, false);
        ButterKnife.bind(this, view);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        // Runs on every view creation, so returning to the fragment reloads the list; with no
        // token saved, getDefaults gives null and the header reads "Bearer null".
        new searchPresenter(this, getContext()).getUploadedPlaces(map, "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
        return view;
    }

    @Override
    public void onLoadPlacesSearchPlaces(places_result model) {
        placeRowListener.show(search_list, model.getAllplaces());
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        // The expired-token code gets a fixed prompt to sign in to see your places; any other code
        // shows the message the presenter passed.
        Toast.makeText(getContext(), errCode == Constants.ExpiredToken ? "سجّل الدخول لترى أماكنك" : message, Toast.LENGTH_LONG).show();
    }
}
