/*
 * Shows a list of RamadanListRamadanss entries in a RecyclerView, one row per entry, each row
 * inflated from ramadan_list_item with its image loaded through Glide and its title and
 * description as text. A tap on a row looks up the entry at the holder's current adapter position
 * and replaces the contentframe container with a RamadanListDetailsFragment, passing the entry as
 * a Parcelable argument and adding the swap to the back stack. The inner view holders read the
 * adapter's list and context directly, so both must stay valid while rows are shown.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.ramadanList;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse.RamadanListRamadanss;

import java.util.List;

public class RamadanlistAdapter extends RecyclerView.Adapter<RamadanlistAdapter.ramadanListViewHolder> {

    /**
     * Each adapter keeps the list and context given to its own constructor; its view holders read
     * them from here.
     */
    private List<RamadanListRamadanss> ramadanListRamadansses;
    private Context context;
    SNWNWServices snwnwServices;

    public RamadanlistAdapter(Context context, List<RamadanListRamadanss> ramadanListRamadansses) {
        this.context = context;
        this.ramadanListRamadansses = ramadanListRamadansses;
    }


    @Override
    public ramadanListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ramadan_list_item, parent, false);
        return new ramadanListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ramadanListViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes straight into the shared list, so the
        // list must not shrink without the adapter being notified.
        RamadanListRamadanss ramadanss = ramadanListRamadansses.get(position);
        Glide.with(context).load(ramadanss.getImage()).into(holder.ImageView_ramadan_list_item_image);
        // Concatenating with an empty string turns a null title into the visible text "null"
        // rather than throwing; the description below behaves the same way.
        holder.TextView_ramadan_list_item_title.setText("" + ramadanss.getTitle());
        holder.TextView_ramadan_list_item_description.setText("" + ramadanss.getDescription());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since the row count is read straight from it.
        return ramadanListRamadansses.size();
    }

    /**
     * Non-static so each holder can reach the adapter's list and context from its click listener.
     */
    public class ramadanListViewHolder extends RecyclerView.ViewHolder {


        ImageView ImageView_ramadan_list_item_image;
        TextView TextView_ramadan_list_item_title;
        TextView TextView_ramadan_list_item_description;

        public ramadanListViewHolder(View itemView) {

            super(itemView);

            ImageView_ramadan_list_item_image = itemView.findViewById(R.id.ImageView_ramadan_list_item_image);
            TextView_ramadan_list_item_title = itemView.findViewById(R.id.TextView_ramadan_list_item_title);
            TextView_ramadan_list_item_description = itemView.findViewById(R.id.TextView_ramadan_list_item_description);

            // The listener is set once per holder and reads the position at click time, so it
            // stays correct after the holder is recycled for another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        final int pos = getAdapterPosition();
                        // NO_POSITION is skipped because the holder may no longer map to a row,
                        // for example while its item is being removed.
                        if (!(pos == RecyclerView.NO_POSITION)) {
                            // Any exception from the lookup or navigation, including the cast in
                            // transit when the context is not an AppCompatActivity, is caught here
                            // and the tap does nothing.
                            transit(ramadanListRamadansses.get(pos), context);
                        }
                    } catch (Exception e) {}

                }
            });
        }
    }

    /**
     * Static, so the entry and context are passed in explicitly rather than read from the adapter.
     */
    private static void transit(RamadanListRamadanss ramadanss, Context context) {
        Bundle bundle = new Bundle();
        // The details fragment receives the entry under this key; only the fields that
        // RamadanListRamadanss writes to a parcel arrive there.
        bundle.putParcelable("ramadanListRamadanss", ramadanss);
        Fragment fragment = new RamadanListDetailsFragment();
        fragment.setArguments(bundle);
        FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.contentframe, fragment);
        // Adding to the back stack lets the Back button return from the details screen to this
        // list.
        transaction.addToBackStack("actionDetailsFragment");
        transaction.commit();
    }
}
