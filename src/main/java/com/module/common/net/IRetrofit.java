/*
 * Retrofit services on a plain OkHttp client (no ParamsInterceptor, so JSON bodies such as SDP
 * offers and uploads go out unchanged); base URL from AppConfig.getBaseUrl().
 */
package com.module.common.net;

import com.module.common.user.UserInfoManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static holder. Every caller shares one OkHttp client and one Retrofit instance, and Retrofit is
 * rebuilt only when the base URL changes.
 */
public class IRetrofit {

    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * Built lazily, and synchronized so that concurrent first calls create a single client.
     * Timeouts are 15 s to connect and 20 s to read and to write.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Reads the base URL from the app config on every call. A changed URL, for example after
     * setAppCnf, rebuilds Retrofit but reuses the same client. Services created earlier keep the
     * old URL.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = UserInfoManager.getInstance().getAppCnf().getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Returns a new proxy on each call, bound to whatever base URL is current at that moment.
     */
    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }
}
