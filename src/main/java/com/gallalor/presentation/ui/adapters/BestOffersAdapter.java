/*
 * Shows offers as rows with a title, message text and a Glide-loaded image, and makes each row
 * clickable. offerList starts empty and grows only through refreshList. onBindViewHolder reads an
 * offer by position to fill the row, and the click listener reads the list again to act on the
 * offer's type. Type 1 starts an intent carrying the place id, type 2 opens the offer link in a
 * custom tab, and type 3 opens the full image; any other type does nothing.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.FullImageActivity;
import com.gallalor.GlideApp;
import com.gallalor.R;
import com.gallalor.domain.models.offerModel;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class BestOffersAdapter extends RecyclerView.Adapter<BestOffersAdapter.ViewHolder> {
    private static final String TAG = "OffersListItemAdapter";
    private Context context;
    /**
     * Initialised here so that getItemCount and refreshList never see null before the first load.
     */
    private List<offerModel.offer> offerList = new ArrayList<>();

    /**
     * The context serves both the Glide loads and the clicks that start activities, so it must
     * stay valid for as long as rows are bound.
     */
    public BestOffersAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BestOffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.offers_items, parent, false);
        return new BestOffersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BestOffersAdapter.ViewHolder holder, final int position) {
        offerModel.offer model = offerList.get(position);

        holder.titel.setText(model.getTitle());
        holder.description.setText(model.getMessage());
        GlideApp
                .with(context)
                .load(model.getImage())
                .into(holder.image)
        ;

        // Each bind sets a new listener that replaces the one from the holder's previous row. It
        // uses the position captured at bind time, not the holder's current position.
        holder.view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                int offerType = offerList.get(position).getOffer_type();
                if (offerType == 1) {
                    Intent intent = new Intent(context, placeDetailsFragment.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity, such as an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("placeid", offerList.get(position).getPlace().getId());
                    context.startActivity(intent);                }

                else if (offerType ==2)
                {
                    Utility.openCustomTab(context,offerList.get(position).getOffer_link());
                }

                else if (offerType==3)
                {
                    Intent intent = new Intent(context, FullImageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", offerList.get(position).getFull_image());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list and a null list both give 0 rows.
        if (offerList != null && offerList.size() != 0) {
            return offerList.size();

        } else {
            return 0;
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each offer twice. All
     * rows are then redrawn.
     */
    public void refreshList(List<offerModel.offer> list) {
        offerList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife fills the three annotated
     * fields in the constructor, and view keeps the whole row for the click listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView44)
        TextView titel;
        @BindView(R.id.textView45)
        TextView description;
        @BindView(R.id.imageView31)
        ImageView image;


        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }
    }
}
