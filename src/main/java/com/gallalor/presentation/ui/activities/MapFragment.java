/*
 * Shows a map with a marker for each place the server returns within DISTANCE of the device. When
 * the map is ready, the location permission is checked or requested. loadPlaces then refreshes the
 * saved location through saveLocation, reads it back from SNWNWPrefs and sends it with the radius
 * to mapSearchPlacesPresenter. The presenter calls onMapPlacesLoaded, which adds the markers, each
 * tagged with its place id, and onMarkerClick reads that tag to open the place.
 */
package com.gallalor.presentation.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gallalor.R;
import com.gallalor.domain.models.mapsPlacesLoaderModel;
import com.gallalor.domain.models.place_model;
import com.gallalor.presentation.presenters.impl.mapSearchPlacesPresenter;
import com.gallalor.presentation.presenters.interfaces.mapSearchPlacesListener;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.Constants;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

/**
 * The places within DISTANCE km of the user's location, one marker each; a marker opens its place.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback, mapSearchPlacesListener, GoogleMap.OnMarkerClickListener {
    /**
     * Sent as the search radius in every request.
     */
    static final int DISTANCE = 50;
    GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ((MapView) view.findViewById(R.id.map_view)).getMapAsync(this);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        // If the permission is already granted, the places load at once; otherwise they load when
        // the answer arrives.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadPlaces();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Loads whatever the answer is; saveLocation skips the device when the permission is
        // missing, so a denial falls back to a location saved earlier or to the toast.
        loadPlaces();
    }

    void loadPlaces() {
        // Refreshes curlat/curlng first, so the request uses the newest known position.
        saveLocation(getContext());
        String latitude = SNWNWPrefs.getDefaults(Constants.curlat, getContext());
        // No saved latitude means no location was ever stored, and no request is made.
        if (latitude == null) {
            Toast.makeText(getContext(), "لم يُعرف موقعك بعد", Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("lang", "ar");
        // The values are stored as String.valueOf of a double, so they parse back, for example
        // "24.71" to 24.71.
        params.put("latitude", Double.parseDouble(latitude));
        params.put("longitude", Double.parseDouble(SNWNWPrefs.getDefaults(Constants.curlng, getContext())));
        params.put("distance", DISTANCE);
        new mapSearchPlacesPresenter(this, getContext()).loadPlaces(params);
    }

    /**
     * Saves the device's last known location as curlat/curlng, where the app may read it and one
     * is known; otherwise the saved one stays.
     */
    public static void saveLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; the first one with a last known fix is
        // saved and the loop stops there.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                SNWNWPrefs.setDefaults(Constants.curlat, String.valueOf(location.getLatitude()), context);
                SNWNWPrefs.setDefaults(Constants.curlng, String.valueOf(location.getLongitude()), context);
                return;
            }
        }
    }

    @Override
    public void onMapPlacesLoaded(mapsPlacesLoaderModel result) {
        for (place_model place : result.getPlaces()) {
            // The place id goes into the marker tag, where onMarkerClick reads it.
            map.addMarker(new MarkerOptions().position(new LatLng(place.getLatitude(), place.getLongitude())).title(place.getName()))
                    .setTag(place.getId());
        }
    }

    @Override
    public void onMapPlacesFailed(int errorCode, String message) {
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Intent intent = new Intent(getContext(), placeDetailsFragment.class);
        intent.putExtra("placeid", (Long) marker.getTag());
        startActivity(intent);
        // Returning true marks the click as handled, so the map's default of showing the info
        // window and centring on the marker does not run.
        return true;
    }
}
