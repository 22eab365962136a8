/*
 * Fetches the share texts for one share code. request builds a JSON body with the user id, the
 * stored login key and the code, posts it with the common headKey header through the shared OkHttp
 * client, and returns at once. The reply is parsed on the network thread, and it goes on only when
 * its state is true. Its six fields then reach the callback through a main-looper Handler, so
 * onShareInfo may touch views.
 */
package app.core.lib.share;

import android.os.Handler;
import android.os.Looper;

import com.app.core.net.http.ApiClient;
import com.module.common.user.UserInfoManager;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Loads the share texts configured on the server for one share code (page share, invite, business
 * owner share...). The answer reaches the callback on the main thread; a failure gives no call.
 */
public class ShareInfoRequest {

    /**
     * Appended to the configured base URL with no separator in between, so the base URL is
     * expected to end with a slash.
     */
    public static final String SHARE_CONFIG = "api/share/config";

    public interface ShareInfoCallback {
        void onShareInfo(int id, String code, String title, String content, String url, String image);
    }

    private final ShareInfoCallback callback;

    public ShareInfoRequest(ShareInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * The uid is sent as a JSON string rather than a number, so 42 travels as "42"; the login key
     * is read from the user manager at call time.
     */
    public void request(long uid, String code) {
        try {
            JSONObject params = new JSONObject();
            params.put("uid", String.valueOf(uid));
            params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
            params.put("code", code);
            Request request = new Request.Builder()
                    .url(UserInfoManager.getInstance().getAppCnf().getBaseUrl() + SHARE_CONFIG)
                    .addHeader("headKey", ApiClient.getInstance().getHeadValue())
                    .post(RequestBody.create(params.toString(),
                            MediaType.parse("application/json; charset=UTF-8")))
                    .build();
            ApiClient.getInstance().getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        // A missing state counts as false, so such a reply ends here with no
                        // callback.
                        if (!json.optBoolean("state")) {
                            return;
                        }
                        // Fields are read from the data object when the reply has one, otherwise
                        // from the reply's top level.
                        final JSONObject data = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Missing fields come through as the opt defaults: 0 for id and an
                                // empty string for each text.
                                callback.onShareInfo(data.optInt("id"), data.optString("code"), data.optString("title"),
                                        data.optString("content"), data.optString("url"), data.optString("image"));
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
