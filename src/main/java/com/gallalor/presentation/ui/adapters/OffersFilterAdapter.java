/*
 * Lists filter strings as rows. Tapping a row replaces the hosting activity's content frame with
 * an offersFragment built from the tapped string and puts the change on the back stack. Strings
 * arrive through refreshList, which appends to what is already shown, and clearList empties the
 * list.
 */
package com.gallalor.presentation.ui.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.presentation.ui.fragments.offersFragment;

import java.util.ArrayList;
import java.util.List;

public class OffersFilterAdapter extends RecyclerView.Adapter<OffersFilterAdapter.ViewHolder> {

    private static final String TAG = "OffersFilterAdapter";

    private Context context;
    private List<String> responseList;

    /**
     * The context must be a FragmentActivity, because the click handler casts it to reach its
     * support fragment manager.
     */
    public OffersFilterAdapter(Context context) {
        responseList = new ArrayList<>();
        this.context = context;
    }

    @Override
    public OffersFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.offers_filter_listitems, parent, false);
        return new OffersFilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OffersFilterAdapter.ViewHolder holder, final int position) {
        //here we set content
                holder.textView_offers_filter_listitems.setText(responseList.get(position));


        // Each bind sets a fresh listener that uses the position captured when the row was bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"View>>>>>>>>>"+responseList.get(position));
                FragmentTransaction transaction=((FragmentActivity) context).getSupportFragmentManager().
                        beginTransaction();
                // replace removes whatever fragment is in contentframe, and addToBackStack with an
                // empty name lets the back key undo the swap.
                transaction.replace(R.id.contentframe, offersFragment.newInstance(responseList.get(position))).addToBackStack("");
                transaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (responseList != null) {
            return responseList.size();

        } else {
            return 5;
        }
    }

    public void refreshList(List<String> list) {
        responseList.addAll( list);
        notifyDataSetChanged();
    }
    /**
     * Empties the rows and redraws, so a refreshList that follows shows only the new strings.
     */
    public void clearList()
    {
        responseList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_offers_filter_listitems)
        TextView textView_offers_filter_listitems;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
        }
    }
}
