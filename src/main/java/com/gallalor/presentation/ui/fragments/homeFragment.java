/*
 * Builds the home screen from a grid of ten fixed sections and an image slider filled from the
 * server. Nine tiles replace the content through HomeActivity with a new screen, chosen by the
 * tile's position from an array kept in the same order as the tiles. The tenth tile starts
 * filterActivity instead. The slider request runs on each view creation and sets its adapter only
 * if a body arrives while the fragment is still attached.
 */
package com.gallalor.presentation.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.HomeGridModel;
import com.gallalor.domain.models.HomeGridObject;
import com.gallalor.domain.models.slidersModel;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.filterActivity;
import com.gallalor.presentation.ui.adapters.homeGridAdapter;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.LivingGuideFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.news.NewsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.RamadanGuideFragment;
import com.gallalor.presentation.utils.HomeImageSliderAdapter;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home: the server's sliders and the sections, each opening its screen in the home's
 * contentframe.
 */
public class homeFragment extends Fragment {
    ViewPager home_slider;
    GridView home_grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        home_slider = view.findViewById(R.id.home_slider);
        home_grid = view.findViewById(R.id.home_grid);

        // Tile order is a contract with the screens array in the click handler: tile n opens
        // screens[n], so a tile added or moved here must be matched there.
        HomeGridModel sections = new HomeGridModel();
        sections.homeGridObjects = new ArrayList<>();
        sections.homeGridObjects.add(new HomeGridObject("دليل الأماكن", R.drawable.home_places));
        sections.homeGridObjects.add(new HomeGridObject("الفعاليات", R.drawable.home_events));
        sections.homeGridObjects.add(new HomeGridObject("الأخبار", R.drawable.home_news));
        sections.homeGridObjects.add(new HomeGridObject("دليل المعيشة", R.drawable.home_living));
        sections.homeGridObjects.add(new HomeGridObject("دليل رمضان", R.drawable.home_ramadan));
        sections.homeGridObjects.add(new HomeGridObject("العروض", R.drawable.home_offers));
        sections.homeGridObjects.add(new HomeGridObject("البحث", R.drawable.home_search));
        sections.homeGridObjects.add(new HomeGridObject("المفضلة", R.drawable.home_favourites));
        sections.homeGridObjects.add(new HomeGridObject("حسابي", R.drawable.home_profile));
        sections.homeGridObjects.add(new HomeGridObject("التصنيفات", R.drawable.category));
        home_grid.setAdapter(new homeGridAdapter(getContext(), sections.homeGridObjects));
        home_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 9, the last tile, is handled first because screens holds only nine
                // entries (0 to 8), so screens[9] would throw.
                if (position == 9) {
                    startActivity(new Intent(getContext(), filterActivity.class));
                    return;
                }
                // The array is built on every tap, so each tap opens a fresh fragment; for example
                // position 5, the offers tile, gives a new categoriesFragment.
                Fragment[] screens = {new PlacesGuideFragment(), new EventFragment(), new NewsFragment(),
                        new LivingGuideFragment(), new RamadanGuideFragment(), new categoriesFragment(),
                        new advancedSearchFragment(), new favFragment(), new profilePart1Fragment()};
                ((HomeActivity) getActivity()).replace_fragment(screens[position]);
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        map.put("lang", "ar");
        new SNWNWServices().getAPI().getSliders(map, "application/json", "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()))
                .enqueue(new Callback<slidersModel>() {
                    @Override
                    public void onResponse(Call<slidersModel> call, Response<slidersModel> response) {
                        // getActivity() is null once the fragment is detached, so a late reply is
                        // dropped rather than building an adapter with no context.
                        if (response.body() != null && getActivity() != null) {
                            home_slider.setAdapter(new HomeImageSliderAdapter(getActivity(), response.body().getSliders()));
                        }
                    }

                    // A failed request leaves the slider with no adapter and shows no message.
                    @Override
                    public void onFailure(Call<slidersModel> call, Throwable t) {
                    }
                });
        return view;
    }
}
