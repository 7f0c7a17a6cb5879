/*
 * Feeds a grid with one cell per HomeGridObject, taking each cell's image from the object's img
 * resource and its label from name. Cells are recycled: one is inflated only when the grid passes
 * no convertView. Both fields are rewritten on every call, so a reused cell never keeps another
 * section's content.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallalor.R;
import com.gallalor.domain.models.HomeGridObject;

import java.util.List;

/**
 * The home's sections: each cell shows the section's picture and name.
 */
public class homeGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeGridObject> sections;

    public homeGridAdapter(Context context, List<HomeGridObject> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id; no id is read from the section itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.home_grid_image)).setImageResource(sections.get(position).img);
        ((TextView) convertView.findViewById(R.id.home_grid_name)).setText(sections.get(position).name);
        return convertView;
    }
}
