/*
 * Binds service categories to rows that show a Glide-loaded image and a name, and toggles a
 * category's selection when its row is tapped. Selection is tracked in two places. The model's
 * selected flag decides what a tap does, while the id set decides the row colour on each bind and
 * is handed back through sendArrayToFragment. Categories enter only through refreshList.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.service_cat_model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Category grid for a bottom sheet where several categories can be picked. The picked ids live in
 * the shared set "selectedIds".
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ViewHolder> {
    private static final String TAG = "BottomSheetAdapter";
    private Context context;
    private List<service_cat_model> service_cat_models;
    /**
     * Package-private and the same instance passed to the constructor, so the caller's set sees
     * every add and remove that a tap makes.
     */
    HashSet<Integer> selectedIds;


    public BottomSheetAdapter(Context context, HashSet<Integer> selectedIds) {
        this.context = context;
        service_cat_models = new ArrayList<>();
        // A null argument gives a fresh empty set, so neither the bind loop nor the click handler
        // meets null.
        if (selectedIds != null)
            this.selectedIds = selectedIds;
        else this.selectedIds = new HashSet<>();


    }

    @Override
    public BottomSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.recyclerview_item, parent, false);
        return new BottomSheetAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BottomSheetAdapter.ViewHolder holder, int position) {
        final service_cat_model service_cat_model = service_cat_models.get(position);
        GlideApp
                .with(context)
                .load(service_cat_model.getImage())

                .placeholder(R.drawable.category)
                .error(R.drawable.category)

                .into(holder.img_cimage)
        ;
        holder.info_text.setText(service_cat_model.getName());

        // Resets the row to white first, because a recycled row may still carry the accent colour
        // of its previous category.
        holder.view.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Scans the whole set, and the row turns accent when any stored id equals this category's
        // id. Example: with {3, 7} selected, the category with id 7 is coloured accent and the one
        // with id 5 stays white.
        for (Integer i : selectedIds) {

            if (i == service_cat_model.getId()) {
                holder.view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }
        }


        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch follows the model's flag, not the set. A tap changes the flag and the
                // set together and recolours the row immediately, without a rebind.
                if (service_cat_model.isSelected()) {
                    service_cat_model.setSelected(false);
                    selectedIds.remove(service_cat_model.getId());
                    holder.view.setBackgroundColor(context.getResources().getColor(R.color.white));


                } else {


                    service_cat_model.setSelected(true);
                    selectedIds.add(service_cat_model.getId());
                    holder.view.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));


                }

            }
        });


    }

    @Override
    public int getItemCount() {
        if (service_cat_models != null) {
            return service_cat_models.size();
        } else
            return 0;
    }

    /**
     * Appends the new categories after those already shown and redraws all rows.
     */
    public void refreshList(List<service_cat_model> list) {
        service_cat_models.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so later taps keep changing the set the caller holds.
     */
    public HashSet<Integer> sendArrayToFragment() {
        return selectedIds;

    }


    /**
     * An inner class, not static. ButterKnife fills img_cimage and info_text in the constructor,
     * and view is the whole row used for the background colour and for clicks.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cimage)
        ImageView img_cimage;
        @BindView(R.id.info_text)
        TextView info_text;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
