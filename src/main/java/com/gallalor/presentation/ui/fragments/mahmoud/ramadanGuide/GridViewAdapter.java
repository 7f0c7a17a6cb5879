/*
 * Feeds a GridView with one cell per Ramadan guide category, and each cell shows the category
 * image loaded by Glide and its name. The fragment that owns the grid reads a tapped cell's
 * category id through getItemId.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse.RamadanGuideCategory;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context mContext;
    /**
     * The list passed to this adapter's constructor.
     */
    public List<RamadanGuideCategory> guideCategories;
    public GridViewAdapter(Context context, List<RamadanGuideCategory> categories) {
        mContext = context;
        guideCategories = categories;
        // The inflater comes from the context given here, and the same context serves Glide in
        // getView.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        // A null category list shows no cells.
        return guideCategories == null ? 0 : guideCategories.size();
    }
    @Override
    public Object getItem(int position) {
        // Cells reach their category by position through guideCategories, not through this method.
        return null;
    }
    @Override
    public long getItemId(int i) {
        // Returns the category's own id rather than the position, and RamadanGuideFragment passes
        // this value on to the list screen.
        return guideCategories.get(i).getId();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new cell, so any convertView passed in is replaced.
        convertView = mInflater.inflate(R.layout.ramadan_guide_gridview_item, parent, false);
        ImageView imageView = convertView.findViewById(R.id.ImageView_ramadan_guide_gridview_item_image);
        TextView textView = convertView.findViewById(R.id.TextView_ramadan_guide_gridview_item_text);
        Glide.with(mContext).load(guideCategories.get(position).getImage()).into(imageView);
        textView.setText(guideCategories.get(position).getName());
        return convertView;
    }

}
