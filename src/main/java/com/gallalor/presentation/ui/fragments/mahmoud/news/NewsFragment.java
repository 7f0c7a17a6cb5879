/*
 * Loads up to 100 news articles for the city id saved under the "state" preference and shows them
 * in a vertical list. onCreateView inflates and binds the layout, then starts an asynchronous
 * Retrofit call. Its callback builds a NewsAdapter from the returned articles and attaches it to
 * the bound RecyclerView.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallalor.R;
import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.presentation.ui.activities.homeActivityTest;
import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsArticle;
import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsResponse;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {


    @BindView(R.id.RecyclerView_fragment_news_recycler)
    RecyclerView RecyclerView_fragment_news_recycler;
    RecyclerView.LayoutManager manager;
    /**
     * Created only when a response with a body arrives, and null until then.
     */
    NewsAdapter newsAdapter;

    public NewsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        manager = new LinearLayoutManager(getActivity());
        RecyclerView_fragment_news_recycler.setLayoutManager(manager);
        SNWNWServices services = new SNWNWServices();

        HashMap<String,Object> params = new HashMap<>();
        params.put("offset",0);
        // The city id comes from the integer stored under the "state" preference key.
        params.put("city_id",SNWNWPrefs.get_int_value("state",getContext()));

        // Paging starts at offset 0 and asks for 100 items in a single page, so articles beyond
        // the first 100 are never requested.
        params.put("take",100);
        params.put("lang","ar");
        // The saved user token goes out as a Bearer authorization header. enqueue returns at once
        // and the callback runs later.
        services.getAPI().getNews(params,"application/json","Bearer "+ SNWNWPrefs.getDefaults("usertoken",getContext())).enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                    NewsResponse newsResponse =response.body();
                    // A null body, as on a non-2xx reply, leaves the list empty.
                    if (newsResponse == null) {
                        return;
                    }
                    List<NewsArticle> newsArticles = newsResponse.getArticles();

                    newsAdapter =new NewsAdapter(getContext(),newsArticles);

                    // Replaces the manager set in onCreateView with a new vertical one before the
                    // adapter is attached.
                    manager =new LinearLayoutManager(getContext());
                    RecyclerView_fragment_news_recycler.setLayoutManager(manager);
                    RecyclerView_fragment_news_recycler.setAdapter(newsAdapter);
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // Network or parsing failures are only logged, and the list stays empty.
                Log.e(homeActivityTest.TAG, "onFailure: getListEvent" + t.getMessage());

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
