/*
 * Feeds a ViewPager with one page per image URL, each an inflated view whose image Glide loads.
 * Unlike the home slider, it never shows zero pages: a null or empty list still yields one page.
 * Pages are the views themselves, added in instantiateItem and removed in destroyItem.
 */
package com.gallalor.presentation.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.gallalor.GlideApp;
import com.gallalor.R;

import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {
    private static final String TAG = "ImageSliderAdapter";
    Context context;
    private List<String> allImages;
    private LayoutInflater layoutInflater;

    public ImageSliderAdapter(Context context, List<String> allImages) {
        this.context = context;
        this.allImages = allImages;
        Log.d(TAG, new Gson().toJson(allImages));
    }


    @Override
    public int getCount() {
        // Returning 1 for no images means instantiateItem is called with position 0 on a null or
        // empty list, which the catch below absorbs.
        if (allImages == null || allImages.isEmpty()) return 1;
        return allImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    int i = 0;
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.custom_image_slider, null);
        ImageView imageView = view.findViewById(R.id.img_custom_image_slider);
        try {
            // Glide is reached only after a successful get, so place_cover appears as placeholder
            // or error image for real URLs but not in the empty case.
            GlideApp.with(context).load(allImages.get(position)).placeholder(R.drawable.place_cover).error(R.drawable.place_cover).into(imageView);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // no images: the single page stays without a picture
            e.getMessage();
        }
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }
}
