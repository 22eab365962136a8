package com.app.core.net.http;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import alsaZa.IY1.il.network.ParamsInterceptor;
import okhttp3.OkHttpClient;

/**
 * Shared Gson, OkHttp client and common "headKey" header value for the JSON POST requests of the
 * old screens (PostRequest). The client carries no ParamsInterceptor: bodies are already JSON.
 */
public class ApiClient {

    private static ApiClient instance;

    private final Gson gson = new Gson();
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /** JSON text of the common parameters (uid, loginKey, osType, version, channel ...). */
    public String getHeadValue() {
        return new ParamsInterceptor().buildCommonParams();
    }
}
