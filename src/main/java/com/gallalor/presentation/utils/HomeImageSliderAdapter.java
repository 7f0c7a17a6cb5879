/*
 * Feeds a ViewPager with one banner page per Slider, loading each image with Glide and making each
 * page clickable. A click reads the slider's type string and then starts an activity, opens a link
 * in a custom tab, or swaps a details fragment into the host activity through replace_fragment.
 * Pages are the inflated views themselves, so instantiateItem adds them to the pager,
 * isViewFromObject compares by identity and destroyItem removes them. For the fragment types the
 * context must be a FragmentActivity.
 */
package com.gallalor.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.gallalor.FullImageActivity;
import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.Slider;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventDetailsFragment;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideDetails;
import com.gallalor.presentation.ui.fragments.mahmoud.news.NewsDetailsFragment;

import java.util.List;

public class HomeImageSliderAdapter extends PagerAdapter {
    private static final String TAG = "HomeImageSliderAdapter";
    /**
     * Used for inflation, Glide and starting activities; replace_fragment casts it to
     * FragmentActivity.
     */
    Context context;
    private List<Slider> sliderList;
    private LayoutInflater layoutInflater;

    public HomeImageSliderAdapter(Context context, List<Slider> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
        Log.d(TAG, new Gson().toJson(sliderList));
    }


    @Override
    public int getCount() {
        // Null and empty lists both give zero pages, so instantiateItem is not asked for any
        // position.
        if (sliderList == null || sliderList.isEmpty()) return 0;
        return sliderList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reassigned on every call; the field keeps no state between pages.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Inflated without a parent because the pager adds the view itself below.
        View view = layoutInflater.inflate(R.layout.home_custom_image_slider, null);
        ImageView imageView = view.findViewById(R.id.img_offers_custom_image_slider);
        try {
            // The placeholder covers loading and failed loads alike; a NullPointerException on
            // this line is swallowed and the page stays without the image.
            GlideApp.with(context).load(sliderList.get(position).getImage()).placeholder(R.drawable.ads).error(R.drawable.ads).into(imageView );
        } catch (NullPointerException e) {
            e.getMessage();
        }
        // position is final so each listener keeps the slider index of its own page.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching on a String throws NullPointerException if getType() is null; types 2,
                // 5 and any other value fall to default and do nothing.
                switch (sliderList.get(position).getType()) {
                    case "0":
                        //placeDetail.
                        if (sliderList.get(position).getPlace() != null) {
                            Intent intent = new Intent(context, placeDetailsFragment.class);
                            // Needed because startActivity is called on a context that may not be
                            // an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("placeid", sliderList.get(position).getPlace().getId());
                            context.startActivity(intent);
                        }
                        break;

                    case "1":
                        //webPage
                        if (sliderList.get(position).getSource_link() != null) {
                            Utility.openCustomTab(context, sliderList.get(position).getSource_link());
                        }
                        break;

                    case "3":
                        if (sliderList.get(position).getFull_image() != null) {
                            Intent intent = new Intent(context, FullImageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", sliderList.get(position).getFull_image());
                            context.startActivity(intent);
                        }

                        break;
                    case "4":
                        // articles
                        NewsDetailsFragment f = new NewsDetailsFragment();
                        Bundle b = new Bundle();
                        // source_link must be numeric for this type: "42" becomes article id 42L,
                        // while any other text throws NumberFormatException from parseLong.
                        b.putLong("article_id", Long.parseLong(sliderList.get(position).getSource_link()));
                        f.setArguments(b);
                        replace_fragment(f);
                        break;

                    case "6":
                        //LivingGuide
                        LivingGuideDetails l = new LivingGuideDetails();
                        Bundle b2 = new Bundle();
                        // Same numeric rule as type 4, stored under living_guide_id.
                        b2.putLong("living_guide_id",Long.parseLong(sliderList.get(position).getSource_link()));
                        l.setArguments(b2);
                        replace_fragment(l);

                        break;
                    case "7":
                        // Events
                        EventDetailsFragment e = new EventDetailsFragment();
                        Bundle bundle = new Bundle();
                        // Same numeric rule, stored under event_id.
                        bundle.putLong("event_id", Long.parseLong(sliderList.get(position).getSource_link()));
                        e.setArguments(bundle);
                        replace_fragment(e);
                        break;
                    default:
                        break;
                }


            }
        });


        ViewPager vp = (ViewPager) container;
        // Index 0 puts the page first in the pager's child list; the returned view is also the key
        // that isViewFromObject checks.
        vp.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    /**
     * Replaces whatever fills contentframe and pushes the transaction onto the back stack, so Back
     * restores the previous fragment; throws ClassCastException if the context is not a
     * FragmentActivity.
     */
    public void replace_fragment(Fragment fragment) {

        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentframe, fragment).addToBackStack(null);
        fragmentTransaction.commit();
    }


}
