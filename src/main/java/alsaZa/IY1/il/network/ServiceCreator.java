/*
 * Creates the Retrofit services of the app API: OkHttp with ParamsInterceptor (JSON body and the
 * headKey header on every POST), Gson and RxJava 3 call adapter; base URL from
 * AppConfig.getBaseUrl(). The Retrofit instance is rebuilt when the base URL changes. getClient()
 * is the plain client, without the interceptor, for downloads.
 */
package alsaZa.IY1.il.network;

import com.module.common.net.IRetrofit;
import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.patch.RegionFlags;
import lib.base.common.patch.AppConfigData;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceCreator {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /** The plain client (downloads), the same one IRetrofit uses. */
    public static OkHttpClient getClient() {
        return IRetrofit.getOkHttpClient();
    }

    private static synchronized Retrofit retrofit() {
        String baseUrl = UserInfoManager.getInstance().getAppCnf().getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient().newBuilder().addInterceptor(new ParamsInterceptor()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
            RegionFlags.apiHost = baseUrl;
        }
        return retrofit;
    }

    /** Takes the loaded config; services created afterwards use its base URL. */
    public static synchronized void setConfig(AppConfigData config) {
        if (config != null) {
            UserInfoManager.getInstance().getAppCnf().setConfig(config);
        }
        retrofit = null;
        retrofit();
    }

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    public static <T> T createService(Class<T> service) {
        return create(service);
    }
}
