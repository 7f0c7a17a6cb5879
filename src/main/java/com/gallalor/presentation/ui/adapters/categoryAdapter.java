/*
 * Binds category rows for a RecyclerView and forwards the user's actions to a
 * categoryPresenterListener. The follow flag, fixed at construction, decides whether every row
 * shows its switch. places caches place lists per category: once showPlaces fills an entry, each
 * bind of that category's row builds a nested place list through placeRowListener.show. The
 * ViewHolder listens to both the row click and the switch, and it resolves its adapter position
 * when the event fires, so the callbacks receive the category now at that position.
 */
package com.gallalor.presentation.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.gallalor.R;
import com.gallalor.domain.models.place_model;
import com.gallalor.domain.models.service_cat_model;
import com.gallalor.presentation.presenters.interfaces.categoryPresenterListener;

import java.util.HashMap;
import java.util.List;

/**
 * Category rows: the name, a follow switch (where the list offers one) and, once loaded, the
 * category's places under it. A row tap and a switch change go to the categoryPresenterListener.
 */
public class categoryAdapter extends RecyclerView.Adapter<categoryAdapter.ViewHolder> {
    private List<service_cat_model> categories;
    private categoryPresenterListener listener;
    private boolean follow;
    /**
     * Keyed by category id, not by position, so a second showPlaces for the same id replaces the
     * earlier list. Ids with no entry show no nested list.
     */
    private HashMap<Integer, List<place_model>> places = new HashMap<>();

    public categoryAdapter(List<service_cat_model> categories, categoryPresenterListener listener, boolean follow) {
        this.categories = categories;
        this.listener = listener;
        this.follow = follow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        service_cat_model category = categories.get(position);
        holder.category_item_name.setText(category.getName());
        holder.category_item_follow.setVisibility(follow ? View.VISIBLE : View.GONE);
        // The listener is removed before setChecked, so restoring a recycled row's state from
        // is_followed does not report a change the user never made. It is attached again right
        // after.
        holder.category_item_follow.setOnCheckedChangeListener(null);
        holder.category_item_follow.setChecked(category.getIs_followed() == 1);
        holder.category_item_follow.setOnCheckedChangeListener(holder);
        List<place_model> shown = places.get(category.getId());
        if (shown == null) {
            // Clearing the adapter stops a recycled holder from still showing the places of the
            // category it was bound to before.
            holder.category_item_places.setAdapter(null);
        } else {
            placeRowListener.show(holder.category_item_places, shown);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Shows the places under the row of this category, with placeRowListener's row tap and heart.
     */
    public void showPlaces(int categoryId, List<place_model> list) {
        places.put(categoryId, list);
        // Every row is rebound, because the position of the category with this id is never looked
        // up.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        TextView category_item_name;
        Switch category_item_follow;
        RecyclerView category_item_places;

        ViewHolder(View view) {
            super(view);
            category_item_name = view.findViewById(R.id.category_item_name);
            category_item_follow = view.findViewById(R.id.category_item_follow);
            category_item_places = view.findViewById(R.id.category_item_places);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onCategoryClicked(categories.get(getAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only the user's toggles reach here, since binding detaches this listener while it
            // sets the checked state. The position goes along with the category.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onSwitchClicked(categories.get(getAdapterPosition()), isChecked, getAdapterPosition());
            }
        }
    }
}
