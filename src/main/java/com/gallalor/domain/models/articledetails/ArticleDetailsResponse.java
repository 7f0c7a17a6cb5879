/*
 * Gson target for an article-by-id reply: the server's msg and one Article under "article".
 */
package com.gallalor.domain.models.articledetails;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailsResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("article")
    private Article mArticle;

    public Article getArticle() {
        return mArticle;
    }
}
