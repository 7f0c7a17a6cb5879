/*
 * Shows news articles in a RecyclerView, one news_item row per article, and turns taps on a row
 * into navigation or sharing. onCreateViewHolder inflates a row, and NewsViewHolder looks up its
 * views once. onBindViewHolder then fills those views from the article at the given position and
 * attaches click listeners. Tapping the description or the image opens NewsDetailsFragment with
 * the article as a parcel. Either share control sends the article's source link through an app
 * chooser.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsArticle;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Each adapter keeps the list and context given to its own constructor.
     */
    private List<NewsArticle> newsArticles;
    /**
     * Used for Glide, for the fragment transactions and for starting the chooser.
     */
    private Context context;
    SNWNWServices snwnwServices ;

    public NewsAdapter(Context context, List<NewsArticle> newsArticles) {
        this.context = context;
        this.newsArticles = newsArticles ;
        snwnwServices = new SNWNWServices();
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //parent.getContext() بدلة ال context عشان ارفع عليها الفيو هولدر
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {

        // The listeners below capture this same position and read the article from the list again
        // by that index when tapped.
        NewsArticle newsArticle= newsArticles.get(position);
        // Glide loads the image asynchronously into the row's image view, tied to the context's
        // lifecycle.
        Glide.with(context).load(newsArticle.getImage()).into(holder.ImageView_fragment_inportent_news_item_image);
        // Concatenating with "" turns a null title into the literal text null.
        holder.TextView_fragment_inportent_news_item_title.setText("" + newsArticle.getTitle());
        // Html.fromHtml renders the description's tags as styled text instead of showing raw
        // markup.
        holder.TextView_fragment_inportent_news_item_description.setText(Html.fromHtml("" +newsArticle.getDescription()));
        holder.TextView_fragment_inportent_news_item_date.setText("" + newsArticle.getCreatedAt());


        // The Bundle key "NewsArticle" is the one NewsDetailsFragment reads in onResume, so both
        // sides must use the same string.
        holder.TextView_fragment_inportent_news_item_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NewsArticle newsArticle = newsArticles.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NewsArticle", newsArticle);
                NewsDetailsFragment fragment = new NewsDetailsFragment();
                fragment.setArguments(bundle);
                // The cast needs the context to be an AppCompatActivity; any other context throws
                // ClassCastException on the tap.
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                // The details replace whatever fills contentframe, and the back-stack entry lets
                // Back return to the list.
                fragmentTransaction.replace(R.id.contentframe, fragment);
                fragmentTransaction.addToBackStack("actionDetailsFragment");
                fragmentTransaction.commit();

            }
        });

        // Same navigation as the description tap, so either part of the row opens the details.
        holder.ImageView_fragment_inportent_news_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NewsArticle newsArticle = newsArticles.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NewsArticle", newsArticle);
                NewsDetailsFragment fragment = new NewsDetailsFragment();
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.contentframe, fragment);
                fragmentTransaction.addToBackStack("actionDetailsFragment");
                fragmentTransaction.commit();

            }
        });

        // Sends plain text with a fixed subject, an Arabic lead-in line, a newline and then the
        // source link; createChooser titles the picker with the share_using string.
        holder.ImageView_fragment_inportent_news_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsArticle newsArticle = newsArticles.get(position);
                Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Snawnaw");
                share_intent.putExtra(android.content.Intent.EXTRA_TEXT, "يمكنك قراءة هذا الخبر أو المقال على تطبيق وموقع السنونو\n"+newsArticle.getSourceLink());
                context.startActivity(Intent.createChooser(share_intent, context.getResources().getString(R.string.share_using)));

            }
        });

        // This second share control builds exactly the same message as the image share above.
        holder.TextView_living_guide_cate_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsArticle newsArticle = newsArticles.get(position);
                Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                share_intent.setType("text/plain");
                share_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Snawnaw");
                share_intent.putExtra(android.content.Intent.EXTRA_TEXT, "يمكنك قراءة هذا الخبر أو المقال على تطبيق وموقع السنونو\n"+newsArticle.getSourceLink());
                context.startActivity(Intent.createChooser(share_intent, context.getResources().getString(R.string.share_using)));

            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is taken directly.
        return newsArticles.size();
    }

    /**
     * Caches a row's six views so binding does not search the view tree again on each reuse.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        ImageView ImageView_fragment_inportent_news_item_image;
        TextView TextView_fragment_inportent_news_item_title;
        TextView TextView_fragment_inportent_news_item_description;
        TextView TextView_fragment_inportent_news_item_date;
        ImageView ImageView_fragment_inportent_news_item_share;
        TextView TextView_living_guide_cate_item_share;

        public NewsViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in news_item; a missing one leaves its field null, and
            // onBindViewHolder then throws NullPointerException.
            ImageView_fragment_inportent_news_item_image = itemView.findViewById(R.id.ImageView_living_guide_cate_item_image);
            TextView_fragment_inportent_news_item_title = itemView.findViewById(R.id.TextView_living_guide_cate_item_title);
            TextView_fragment_inportent_news_item_description = itemView.findViewById(R.id.TextView_living_guide_cate_item_description);
            TextView_fragment_inportent_news_item_date = itemView.findViewById(R.id.TextView_fragment_news_details_date);
            TextView_living_guide_cate_item_share = itemView.findViewById(R.id.TextView_living_guide_cate_item_share);
            ImageView_fragment_inportent_news_item_share = itemView.findViewById(R.id.ImageView_living_guide_cate_item_share);
        }
    }

}
