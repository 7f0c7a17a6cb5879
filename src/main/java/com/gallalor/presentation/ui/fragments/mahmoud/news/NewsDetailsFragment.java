/*
 * Shows one news article in full (image, title, date, source and an HTML description in a WebView)
 * and handles the share, favourite and source taps. onCreateView inflates the layout, binds the
 * views with ButterKnife and creates the service. onResume then fills the views from the
 * arguments. The three click handlers all read newsArticle, and the favourite and fetch calls send
 * the stored user token as a bearer header.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallalor.FullImageActivity;
import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.articledetails.Article;
import com.gallalor.domain.models.articledetails.ArticleDetailsResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.FavouriteResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsArticle;
import com.gallalor.presentation.ui.fragments.placeDetailsFragment;
import com.gallalor.presentation.utils.SNWNWPrefs;
import com.gallalor.presentation.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsFragment extends Fragment {

    @BindView(R.id.imageView_fragment_news_details_image)
    ImageView imageView_fragment_news_details_image;
    @BindView(R.id.imageView_fragment_news_details_favourite)
    ImageView imageView_fragment_news_details_favourite;
    @BindView(R.id.imageView_fragment_news_details_share)
    ImageView imageView_fragment_news_details_share;
    @BindView(R.id.textView_fragment_news_details_title)
    TextView textView_fragment_news_details_title;
    @BindView(R.id.TextView_fragment_news_details_date)
    TextView TextView_fragment_news_details_date;
    @BindView(R.id.textView_fragment_news_details_souce)
    TextView textView_fragment_news_details_souce;
    @BindView(R.id.textView_fragment_news_details_description)
    WebView textView_fragment_news_details_description;
    /**
     * Read from the arguments; getLong returns 0 for a missing key, and 0 or less skips the fetch.
     */
    long article_id;

    /**
     * State shared between onResume, which fills it, and the three click handlers, which read it.
     */
    NewsArticle newsArticle;
    /**
     * Created in onCreateView and used by AddFavourite.
     */
    SNWNWServices snwnwServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_important_news_details, container, false);
        // Must run after inflation and before any view field is used; it fills the @BindView
        // fields and wires the @OnClick methods.
        ButterKnife.bind(this, view);
        snwnwServices = new SNWNWServices();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Null arguments throw here and land in the catch below. When NewsAdapter opens this
            // screen it passes only "NewsArticle", so article_id is 0 and no request is made.
            article_id = getArguments().getLong("article_id");
            if (article_id > 0) {
                // The request body carries the id and a fixed "ar" language.
                Map<String,Object>map = new HashMap<>();
                map.put("article_id",article_id);
                map.put("lang","ar");
                SNWNWServices snwnwServices = new SNWNWServices();
                String token = "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext());
                // enqueue returns at once, and the reply arrives later in onResponse.
                snwnwServices.getAPI().get_article_by_id(map,"application/json",token).enqueue(new Callback<ArticleDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ArticleDetailsResponse> call, Response<ArticleDetailsResponse> response) {

                       // Retrofit delivers Android callbacks on the main thread, so the views are
                       // set directly here. An error reply has no body, and a reply that comes
                       // after the user left the screen has no activity to show in.
                       if (response.body() == null || getActivity() == null) {
                           return;
                       }
                       Article article = response.body().getArticle();
                       newsArticle = article;
                       Glide.with(getActivity()).load(article.getImage()).into(imageView_fragment_news_details_image);

                        textView_fragment_news_details_title.setText(article.getTitle());
                        TextView_fragment_news_details_date.setText(article.getCreated_at());
                        textView_fragment_news_details_souce.setText(article.getSource_name());
                        // The description is HTML in UTF-8 and is loaded into the WebView as is.
                        textView_fragment_news_details_description.loadDataWithBaseURL(null, article.getDescription(), "text/html", "UTF-8", null);

                    }

                    // On a failure nothing changes, so the screen keeps whatever the parcel filled
                    // in.
                    @Override
                    public void onFailure(Call<ArticleDetailsResponse> call, Throwable t) {

                    }
                });

            } 
        } catch (Exception e) {
            // The exception is only printed, and the parcel block below still runs.
            e.printStackTrace();
        }
        // This runs regardless of the fetch above. The parcel values appear at once, and a later
        // network result overwrites the article, its image, title, date, source and description.
        try {
            // With no "NewsArticle" argument, newsArticle stays null, and the share, favourite and
            // source handlers use it; with an "article_id" the fetched article takes its place.
            newsArticle = getArguments().getParcelable("NewsArticle");
            // A null newsArticle throws here and is caught below, which leaves the views unfilled.
            Glide.with(getActivity()).load(newsArticle.getImage()).into(imageView_fragment_news_details_image);
            textView_fragment_news_details_title.setText(newsArticle.getTitle());
            TextView_fragment_news_details_date.setText(newsArticle.getCreatedAt());
            textView_fragment_news_details_souce.setText(newsArticle.getSourceName());

            
            // Same WebView load as in the fetch path, with the HTML passed through unchanged.
            textView_fragment_news_details_description.loadDataWithBaseURL(null, newsArticle.getDescription(), "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.imageView_fragment_news_details_share)
    void invite(View view) {
        Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Snawnaw");
        share_intent.putExtra(android.content.Intent.EXTRA_TEXT, "يمكنك قراءة هذا الخبر أو المقال على تطبيق وموقع السنونو\n" + newsArticle.getSourceLink());
        startActivity(Intent.createChooser(share_intent, getResources().getString(R.string.share_using)));
    }

    @OnClick(R.id.imageView_fragment_news_details_favourite)
    void AddFavourite(final View view) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("article_id", newsArticle.getId());
        Call<FavouriteResponse> call = snwnwServices.getAPI().addFavouriteArticle(hashMap, "application/json",
                "Bearer " + SNWNWPrefs.getDefaults("usertoken", getContext()));
        call.enqueue(new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                // A refusal, such as 451 for an unknown token, has no body.
                if (response.body() == null) {
                    Toast.makeText(view.getContext(), Utility.refusal(view.getContext(), response), Toast.LENGTH_LONG).show();
                    return;
                }
                // The comparison ignores case, so "favourite" also shows the red icon; any other
                // msg shows the white one.
                if (response.body().getMsg().equalsIgnoreCase("Favourite")) {
                    imageView_fragment_news_details_favourite.setImageResource(R.drawable.favourite_red);
                } else {
                    imageView_fragment_news_details_favourite.setImageResource(R.drawable.favourite_white);
                }

            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.textView_fragment_news_details_souce)
    void openSourceLink(View view) {
        try {
            int type = Integer.parseInt(newsArticle.getType());
            if (type == 1) {
                Intent intent = new Intent(getActivity(), placeDetailsFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The city's id is sent under the extra name "placeid".
                intent.putExtra("placeid", newsArticle.getCity().getId());
                getActivity().startActivity(intent);
            } else if (type == 2) {
                Utility.openCustomTab(getActivity(), newsArticle.getSourceLink());

            } else if (type == 3) {
                Intent intent = new Intent(getActivity(), FullImageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", newsArticle.getImage());
                getActivity().startActivity(intent);
            }
        }catch (Exception e){

        }

    }
}
