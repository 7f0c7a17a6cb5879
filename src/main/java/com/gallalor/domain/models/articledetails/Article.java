package com.gallalor.domain.models.articledetails;

import android.os.Parcel;

import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsArticle;

/**
 * An article fetched by id: the same fields as a listed NewsArticle, so that the details screen
 * can share, favour and open it as it does a listed one.
 */
public class Article extends NewsArticle {

    protected Article(Parcel in) {
        super(in);
    }

    public String getCreated_at() {
        return getCreatedAt();
    }

    public String getSource_name() {
        return getSourceName();
    }
}
