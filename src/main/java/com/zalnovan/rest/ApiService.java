/*
 * Declares the app's server endpoints for Retrofit, which builds the implementation from the paths
 * and annotations. Each method returns a Call that callers enqueue. Paths are relative to the base
 * URL that ApiClient sets. POST bodies are sent as JSON and answers are read through the Gson
 * converter.
 */
package com.zalnovan.rest;

import com.zalnovan.models.request.AddToCartRequestBody;
import com.zalnovan.models.request.CodeRequestBody;
import com.zalnovan.models.request.EditCartRequestBody;
import com.zalnovan.models.request.PhoneRequestBody;
import com.zalnovan.models.request.RegisterRequestBody;
import com.zalnovan.models.request.SocialRequestBody;
import com.zalnovan.models.response.BaseResponse;
import com.zalnovan.models.response.CartResponse;
import com.zalnovan.models.response.CartsResponse;
import com.zalnovan.models.response.LinksResponse;
import com.zalnovan.models.response.NotificationsResponse;
import com.zalnovan.models.response.RegisterationResponse;
import com.zalnovan.models.response.TimelineResponse;
import com.zalnovan.models.response.TipsResponse;
import com.zalnovan.models.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server's calls; those that act for a user need the access token that ApiClient adds.
 */
public interface ApiService {

    /**
     * Takes no parameters, so the timeline is fetched whole, with no paging.
     */
    @GET("timeline")
    Call<TimelineResponse> getTimeline();

    @GET("tips")
    Call<TipsResponse> getTips();

    @GET("links")
    Call<LinksResponse> getContactLinks();

    @POST("social")
    Call<RegisterationResponse> socialLogin(@Body SocialRequestBody body);

    @POST("phone")
    Call<RegisterationResponse> sendPhone(@Body PhoneRequestBody body);

    /**
     * Answers with only a status and a message, so a caller learns whether it succeeded but gets
     * no user back.
     */
    @POST("activate")
    Call<BaseResponse> activateAccount(@Body CodeRequestBody body);

    /**
     * Sends the push token and device type, and answers with the user.
     */
    @POST("profile")
    Call<UserResponse> editProfile(@Body RegisterRequestBody body);

    @GET("notifications")
    Call<NotificationsResponse> getNotifications();

    @GET("carts")
    Call<CartsResponse> getCarts();

    /**
     * Add and edit both answer with a single cart row, which MyCartFragment puts in place of the
     * row shown.
     */
    @POST("carts/add")
    Call<CartResponse> addToCart(@Body AddToCartRequestBody body);

    @POST("carts/edit")
    Call<CartResponse> editCart(@Body EditCartRequestBody body);
}
