/*
 * Gson model for the news reply. The "articles" array maps to a list of NewsArticle and "msg" maps
 * to a string, and each stays null when absent from the JSON.
 */
package com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("articles")
    private List<NewsArticle> mArticles;
    @SerializedName("msg")
    private String mMsg;

    public List<NewsArticle> getArticles() {
        return mArticles;
    }

    public void setArticles(List<NewsArticle> articles) {
        mArticles = articles;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

}
