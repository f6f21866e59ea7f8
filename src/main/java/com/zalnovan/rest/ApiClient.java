package com.zalnovan.rest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalnovan.R;
import com.zalnovan.utils.PreferenceController;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server at the base_url resource; each call carries the stored access token,
 * and answers are handed to the callbacks on the main thread.
 */
public class ApiClient {

    public static Retrofit getClient(Context context) {
        // A new client is built on each call, and the token is read per request, so a newly saved
        // token applies at once.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
            String token = PreferenceController.getInstance(context).get("access_token");
            // With no stored token the Authorization header is left out, so calls before login go
            // out without one.
            if (!token.isEmpty())
                request.header("Authorization", "Bearer " + token);
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
