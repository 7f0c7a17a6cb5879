/*
 * Feeds a list of countries to an ArrayAdapter and shows each country's name in a spinner_raw row.
 * Each row caches its catname text view in a tag holder.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallalor.R;
import com.gallalor.domain.models.homeCountriesModel;

import java.util.ArrayList;

public class CustomArrayAdapter extends ArrayAdapter<homeCountriesModel.countryModel> {

    /**
     * The same list is passed to the superclass, so getView and the ArrayAdapter's count read the
     * same entries.
     */
    ArrayList<homeCountriesModel.countryModel> Countries;

    public CustomArrayAdapter(Context context, ArrayList<homeCountriesModel.countryModel> countries)
    {
        super(context, R.layout.spinner_raw,countries);
        this.Countries=countries;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String catname = Countries.get(position).getName();

        ViewHolder holder;
        // Only a new row is inflated and searched for catname. A recycled row reuses the holder
        // stored in its tag, which saves a findViewById on each call.
        if(convertView==null) {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_raw, parent, false);
            holder.name= convertView.findViewById(R.id.catname);
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder) convertView.getTag();
        }
        holder.name.setText(catname);


        return convertView;
    }


    /**
     * Holds the one looked-up view per row, and is static because it needs no adapter state.
     */
    private static class ViewHolder{
        TextView name;

    }



}
