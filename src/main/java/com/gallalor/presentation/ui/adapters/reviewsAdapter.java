/*
 * Binds each review_item to a review_item row showing the user name, a run of star characters as
 * long as the rating, and the comment. The adapter holds the list it was given and handles no
 * clicks.
 */
package com.gallalor.presentation.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallalor.R;
import com.gallalor.domain.models.review_item;

import java.util.List;

/**
 * The reviews of a place: writer, stars and text.
 */
public class reviewsAdapter extends RecyclerView.Adapter<reviewsAdapter.ViewHolder> {
    private List<review_item> reviews;

    public reviewsAdapter(List<review_item> reviews) {
        this.reviews = reviews;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        review_item review = reviews.get(position);
        holder.review_item_name.setText(review.getUser_name());
        // A char array of length rating starts as all '\0' characters, and replace turns each into
        // a star. Rating 3 gives three stars and 0 gives an empty string; a negative rating throws
        // when the array is created.
        holder.review_item_rating.setText(new String(new char[review.getRating()]).replace('\0', '★'));
        holder.review_item_comment.setText(review.getComment());
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView review_item_name;
        TextView review_item_rating;
        TextView review_item_comment;

        ViewHolder(View view) {
            super(view);
            review_item_name = view.findViewById(R.id.review_item_name);
            review_item_rating = view.findViewById(R.id.review_item_rating);
            review_item_comment = view.findViewById(R.id.review_item_comment);
        }
    }
}
