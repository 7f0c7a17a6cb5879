/*
 * Binds a list of place_model to place_item rows. Each picture loads with Glide, and the heart
 * drawable follows is_favourite: 1 gives red and any other value gives gray. The adapter holds the
 * very list it was given. A caller that changes a place's fields and notifies the row therefore
 * sees the change on the next bind, which is how placeRowListener uses it. Clicks are handled in
 * the ViewHolder, which hands the ItemListener the place for a row tap and only the position for a
 * heart tap.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.models.place_model;
import com.gallalor.presentation.presenters.interfaces.ItemListener;

import java.util.List;

/**
 * The rows of the place lists: picture, name, address and a heart that is red for the user's
 * favourites. A row tap and a heart tap go to the ItemListener.
 */
public class placesAdapter extends RecyclerView.Adapter<placesAdapter.ViewHolder> {
    private Context context;
    private List<place_model> places;
    private ItemListener listener;

    public placesAdapter(Context context, List<place_model> places, ItemListener listener) {
        this.context = context;
        this.places = places;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.place_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        place_model place = places.get(position);
        // Glide loads asynchronously into the view. Starting a load on every bind replaces any
        // load still pending for a recycled view, so a reused row does not end up with the
        // previous place's picture.
        Glide.with(context).load(place.getImage()).into(holder.place_item_image);
        holder.place_item_name.setText(place.getName());
        holder.place_item_address.setText(place.getAddress());
        // Both branches set a drawable, so a recycled row never keeps the previous row's heart.
        holder.place_item_fav.setImageResource(place.getIs_favourite() == 1 ? R.drawable.favourite_red : R.drawable.favourite_gray);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView place_item_image;
        TextView place_item_name;
        TextView place_item_address;
        ImageView place_item_fav;

        ViewHolder(View view) {
            super(view);
            place_item_image = view.findViewById(R.id.place_item_image);
            place_item_name = view.findViewById(R.id.place_item_name);
            place_item_address = view.findViewById(R.id.place_item_address);
            place_item_fav = view.findViewById(R.id.place_item_fav);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) happens while a row is being removed or before layout;
                    // ignoring the tap avoids indexing the list with it.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onAllRowClicked(places.get(getAdapterPosition()));
                    }
                }
            });
            place_item_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Only the position is passed. placeRowListener, for one, looks the place
                        // up in the same list and redraws that row after the server replies.
                        listener.onAddToFave(getAdapterPosition());
                    }
                }
            });
        }
    }
}
