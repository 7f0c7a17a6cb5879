/*
 * Shows offers as rows with a message, title, duration and a Glide-loaded image, with no click
 * handling. The list starts empty and grows through refreshList. onBindViewHolder reads one offer
 * per position and writes its fields into the views that ButterKnife bound in Viewholder.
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

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.models.offerModel;

import java.util.ArrayList;
import java.util.List;

public class OffersListItemAdapter extends RecyclerView.Adapter<OffersListItemAdapter.Viewholder> {
    private static final String TAG = "OffersListItemAdapter";
    private Context context;
    private List<offerModel.offer> offerModels;

    /**
     * The context is kept for the Glide loads in onBindViewHolder.
     */
    public OffersListItemAdapter(Context context) {
        offerModels = new ArrayList<>();
        this.context = context;
    }

    @Override
    public OffersListItemAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_list_items, parent, false);

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(OffersListItemAdapter.Viewholder holder, int position) {
        offerModel.offer offerModel = offerModels.get(position);
        holder.tv_offers_list_items_message.setText(offerModel.getMessage());
        holder.tv_offers_list_items_title.setText(offerModel.getTitle());
        holder.tv_offers_list_items_duration.setText(offerModel.getDuration());
        // Loading into a recycled ImageView cancels that view's previous Glide request, so an
        // older row's image does not land on this row.
        Glide.with(context).load(offerModel.getImage()).into(holder.img_offers_list_items_image);


    }


    @Override
    public int getItemCount() {
        if (offerModels != null) {
            return offerModels.size();
        } else
            return 0;
    }

    /**
     * Appends to the current offers instead of replacing them, then redraws every row.
     */
    public void refreshList(List<offerModel.offer> list) {
        offerModels.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * ButterKnife fills the four annotated fields in the constructor, and view keeps the whole
     * row.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_offers_list_items_image)
        ImageView img_offers_list_items_image;
        @BindView(R.id.tv_offers_list_items_message)
        TextView tv_offers_list_items_message;
        @BindView(R.id.tv_offers_list_items_title)
        TextView tv_offers_list_items_title;
        @BindView(R.id.tv_offers_list_items_duration)
        TextView tv_offers_list_items_duration;

        View view;

        public Viewholder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
