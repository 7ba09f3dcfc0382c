/*
 * Builds one Retrofit client per instance and exposes the generated endpoint interface.
 */
package com.obdator.logisticapp.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.obdator.logisticapp.util.AppConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the backend; callbacks are delivered on the main thread.
 */
public class RetrofitService {

    private final Enpoints enpoints;

    public RetrofitService() {
        // A system property can override the built-in base URL.
        String baseUrl = System.getProperty("logistica.base_url", AppConstants.BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Callbacks run through this handler on the main thread, so views can be updated from them
        // directly.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        enpoints = retrofit.create(Enpoints.class);
    }

    public Enpoints getRetrofit() {
        return enpoints;
    }
}
