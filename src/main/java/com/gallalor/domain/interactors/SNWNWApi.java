/*
 * Declares the server's endpoints for Retrofit, each pairing a POST path with the model class that
 * Gson fills from the reply. SNWNWServices.getAPI builds the implementation. A presenter calls a
 * method, then enqueues or executes the returned Call, since nothing is sent before that. Every
 * method takes the same three arguments, so each request needs its own body map and both headers.
 * Paths have no leading slash, so Retrofit resolves them against the base URL, including its path.
 */
package com.gallalor.domain.interactors;

import com.gallalor.domain.models.articledetails.ArticleDetailsResponse;
import com.gallalor.domain.models.categoriesModel;
import com.gallalor.domain.models.expand_place_model;
import com.gallalor.domain.models.favInterestModel;
import com.gallalor.domain.models.homeCitiesModel;
import com.gallalor.domain.models.homeCountriesModel;
import com.gallalor.domain.models.livingguidedetails.LivingGuideDetailsResponse;
import com.gallalor.domain.models.mapsPlacesLoaderModel;
import com.gallalor.domain.models.offerCategoriesModel;
import com.gallalor.domain.models.offerModel;
import com.gallalor.domain.models.placedetails.PlaceDetailsResponse;
import com.gallalor.domain.models.places_result;
import com.gallalor.domain.models.profileResult;
import com.gallalor.domain.models.reviewsModel;
import com.gallalor.domain.models.slidersModel;
import com.gallalor.presentation.ui.fragments.mahmoud.addEvent.addEventResponse.AddEventResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.EventDetailsResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.EventResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.event.EventResponse.FavouriteResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuide.livingGuideModelResponse.LivingGuideModelResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.livingGuideCate.LivingGuideCateModelResponse.LivingGuideCateModelResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.news.newsResponse.NewsResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanGuide.ramadanGuideResponse.RamadanGuideResponse;
import com.gallalor.presentation.ui.fragments.mahmoud.ramadanList.ramadanListResponse.RamadanListResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The server's calls. Each one posts the map as a JSON body, with the content type and
 * "Bearer " + the user's token as headers; a call that needs a user answers 451 to an unknown
 * token.
 */
public interface SNWNWApi {

    // home

    @POST("getSliders")
    Call<slidersModel> getSliders(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // places

    @POST("getCities")
    Call<homeCitiesModel> getCities(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Replies with categoriesModel, the same type as getFollowCategories, so both are read through
     * getCategories().
     */
    @POST("getCategories")
    Call<categoriesModel> getCategories(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The list arrives under the JSON key "places" and is read through getAllplaces();
     * getFavouritePlaces and getUserPlaces reply with this same type.
     */
    @POST("searchPlaces")
    Call<places_result> searchPlaces(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The FavouriteResponse reply carries no place, so a listed place_model keeps its old
     * is_favourite until setIs_favourite is called or the list is fetched again.
     */
    @POST("addFavouritePlace")
    Call<FavouriteResponse> addFavouritePlace(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Same places_result reply as searchPlaces, so one handler can read both lists.
     */
    @POST("getFavouritePlaces")
    Call<places_result> getFavouritePlaces(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Also places_result; its items are list-level place_model objects, not the detailed
     * placedetails.Place.
     */
    @POST("getUserPlaces")
    Call<places_result> getUserPlaces(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * mapsPlacesLoaderModel reads place_model items from the same "places" key as places_result,
     * but it is a separate class with its own getPlaces().
     */
    @POST("getMapPlaces")
    Call<mapsPlacesLoaderModel> getMapPlaces(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // place details and adding a place

    @POST("getPlaceDetails")
    Call<PlaceDetailsResponse> getPlaceDetails(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Answered with offerModel as getOffers is, so a place's offers and the general offer list
     * parse into the same offer class.
     */
    @POST("getPlaceOffers")
    Call<offerModel> getPlaceOffers(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Shares reviewsModel with addReview; each review_item has the writer's name, the comment and
     * an int rating.
     */
    @POST("getReviews")
    Call<reviewsModel> getReviews(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The reply reuses reviewsModel, so getReviews() can be null when only msg comes back; check
     * it before iterating.
     */
    @POST("addReview")
    Call<reviewsModel> addReview(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Same PlaceDetailsResponse reply as getPlaceDetails, so the uploaded place is read through
     * that type.
     */
    @POST("uploadPlace")
    Call<PlaceDetailsResponse> uploadPlace(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // events

    @POST("getEvents")
    Call<EventResponse> getEvents(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The request path comes from the string, not the Java method name: renaming the method keeps
     * the endpoint, while editing the string changes it.
     */
    @POST("get_event_by_id")
    Call<EventDetailsResponse> get_event_by_id(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The body map holds the new event's fields under the server's keys; the reply parses as
     * AddEventResponse.
     */
    @POST("AddNewEvent")
    Call<AddEventResponse> AddNewEvent(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * One of four favourite calls answering FavouriteResponse, with addFavouritePlace,
     * favouriteLivingGuide and addFavouriteArticle.
     */
    @POST("addFavourite")
    Call<FavouriteResponse> addFavourite(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Returns OkHttp's raw ResponseBody without Gson parsing; whoever reads a successful body must
     * close it to free the connection.
     */
    @POST("shareEvent")
    Call<ResponseBody> shareEvent(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // living guide

    @POST("get_living_guide_categories")
    Call<LivingGuideModelResponse> get_living_guide_categories(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Answers LivingGuideCateModelResponse, a different class from the LivingGuideModelResponse of
     * get_living_guide_categories.
     */
    @POST("getLivingGuides")
    Call<LivingGuideCateModelResponse> getLivingGuides(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * LivingGuideDetailsResponse holds one Living_guide read from the key "living_guide".
     */
    @POST("get_living_guide_by_id")
    Call<LivingGuideDetailsResponse> get_living_guide_by_id(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Same FavouriteResponse reply as the place, event and article favourite calls.
     */
    @POST("favouriteLivingGuide")
    Call<FavouriteResponse> favouriteLivingGuide(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // news

    @POST("getNews")
    Call<NewsResponse> getNews(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * ArticleDetailsResponse holds one Article read from the key "article".
     */
    @POST("get_article_by_id")
    Call<ArticleDetailsResponse> get_article_by_id(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Answers FavouriteResponse like the other favourite calls.
     */
    @POST("addFavouriteArticle")
    Call<FavouriteResponse> addFavouriteArticle(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // Ramadan guide

    @POST("get_ramadan_categories")
    Call<RamadanGuideResponse> get_ramadan_categories(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Answers RamadanListResponse, a different class from the RamadanGuideResponse of
     * get_ramadan_categories.
     */
    @POST("get_ramadans")
    Call<RamadanListResponse> get_ramadans(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // offers and categories

    @POST("getOfferCategories")
    Call<offerCategoriesModel> getOfferCategories(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Same offerModel reply as getPlaceOffers.
     */
    @POST("getOffers")
    Call<offerModel> getOffers(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Each service_cat_model in the reply carries is_followed, which setIs_followed can change on
     * the device without a new request.
     */
    @POST("getFollowCategories")
    Call<categoriesModel> getFollowCategories(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Raw ResponseBody, to be closed by its reader; no category is parsed back, so a local
     * is_followed must be set separately.
     */
    @POST("followCategory")
    Call<ResponseBody> followCategory(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * expand_place_model reads the category's place_model list from the key "places".
     */
    @POST("getCategoryPlaces")
    Call<expand_place_model> getCategoryPlaces(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The saved interest ids come as List<Integer>, to be compared with each service_cat_model's
     * int getId().
     */
    @POST("getInterests")
    Call<favInterestModel> getInterests(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Reuses favInterestModel, so getCategories() and getInterests() may be null on this reply;
     * read getMsg().
     */
    @POST("saveInterests")
    Call<favInterestModel> saveInterests(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    // account

    @POST("getCountries")
    Call<homeCountriesModel> getCountries(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * RegisterPresenter.register stores the reply's user id and sets the ISACTIVIE flag to 0
     * before telling its listener.
     */
    @POST("register")
    Call<profileResult> register(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Answers profileResult like every account call, so RegisterPresenter.reason can read msg from
     * its error body.
     */
    @POST("checkCode")
    Call<profileResult> checkCode(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Also profileResult; read getMsg() before relying on getUser().
     */
    @POST("resendCode")
    Call<profileResult> resendCode(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * RegisterPresenter.forgetPassword passes only this reply's msg on to onForgetPassSuccess.
     */
    @POST("forgetPassword")
    Call<profileResult> forgetPassword(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * profileResult reply; on an HTTP error, reason() pulls msg from the error body.
     */
    @POST("resetPassword")
    Call<profileResult> resetPassword(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * profileResult reply, read like the other account calls.
     */
    @POST("updatePassword")
    Call<profileResult> updatePassword(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * The user comes back as a user_model inside profileResult.
     */
    @POST("getProfile")
    Call<profileResult> getProfile(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);

    /**
     * Same profileResult reply as getProfile, so the updated user is read the same way.
     */
    @POST("updateProfile")
    Call<profileResult> updateProfile(@Body Map<String, Object> body, @Header("Content-Type") String contentType, @Header("Authorization") String authorization);
}
