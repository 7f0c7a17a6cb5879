package com.gallalor.domain.interactors;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the API. Its base URL is the setting "gallalor.api" (a system property), by default
 * this machine; Retrofit is built once for each base URL.
 */
public class SNWNWServices {
    public static final String BASE_URL_SETTING = "gallalor.api";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static String baseUrl;
    private static SNWNWApi api;

    public SNWNWApi getAPI() {
        String url = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        synchronized (SNWNWServices.class) {
            if (api == null || !url.equals(baseUrl)) {
                api = new Retrofit.Builder()
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(SNWNWApi.class);
                baseUrl = url;
            }
            return api;
        }
    }
}
