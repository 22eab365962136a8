/*
 * Intercepts each call in intercept. A POST request is rebuilt by rebuildPostRequest, which turns the
 * form body into JSON through toJsonBody and attaches buildCommonParams as a header. After that,
 * the response body text is read, logged and wrapped in a new body of JSON_TYPE. Requests using
 * other methods skip the rebuild, but their responses get the same handling.
 */
package alsaZa.IY1.il.network;

import okio.Buffer;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.net.URLDecoder;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import com.module.common.language.LanguageUtil;

import org.jetbrains.annotations.NotNull;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsInterceptor implements Interceptor {


    public final static MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    // Converts the form-encoded POST body to JSON and adds the common parameters as the "headKey" header.
    private Request rebuildPostRequest(Request request) {

        // Each form value is URL-decoded before it goes into the JSON, so the JSON text is sent as
        // it is (a quote or backslash in a value stays escaped JSON).
        String body = toJsonBody(request.body());
        DebugLog.log("url", request.url());

        DebugLog.log("body", body);

        String commonParams = buildCommonParams();

        // The existing Content-type header is removed before the JSON one is added, so the
        // request carries a single value for it.
        Request newRequest = request.newBuilder()
                .removeHeader("Content-type")
                .addHeader("Content-type", "application/json;charset=UTF-8")
                .addHeader("headKey", commonParams)
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body))
                .build();
        return newRequest;


    }

    private String toJsonBody(RequestBody requestBody) {

        String resultStr = "";
        try {
            Buffer buffer = new Buffer();
            if (requestBody != null) {

                requestBody.writeTo(buffer);

                String postBody = buffer.readUtf8();

                JSONObject resultJson = new JSONObject();

                // Splits on & and = only, which relies on the values still being escaped: "a=1&b="
                // becomes {"a":"1","b":""}. A repeated key keeps its last value, and a null body
                // yields an empty string. An I/O or JSON failure yields the literal text "error
                // params".
                String[] array = postBody.split("&");
                for (int i = 0; i < array.length; i++) {
                    String[] keyValue = array[i].split("=");
                    String value = keyValue.length > 1 ? keyValue[1] : "";
                    if (keyValue[0].equals("dollList")) {
                        JSONArray jsonArray = new JSONArray(URLDecoder.decode(value, "UTF-8"));
                        resultJson.put(keyValue[0], jsonArray);
                    } else {
                        resultJson.put(keyValue[0], URLDecoder.decode(value, "UTF-8"));
                    }
                }

                resultStr = resultJson.toString();

            }

        } catch (IOException | JSONException e) {
            resultStr = "error params";
        }

        return resultStr;
    }

    public String buildCommonParams() {

        JSONObject params = new JSONObject();
        try {

            // The catch only stops further keys from being added, so each put that ran before an
            // exception stays in the result. The resulting JSON text is sent as the headKey header
            // value.
            params.put("uid", UserInfoManager.getInstance().getUid());
            params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
            params.put("osType", 0);
            params.put("version", ActivityTracker.getVersion(CommonApplication.getInstance()));
            params.put("channel", ActivityTracker.getChannel(CommonApplication.getInstance()));
            params.put("mei", ActivityTracker.getDeviceId());
            PrefsUtil.get("sp_language");
            params.put("lang", LanguageUtil.getLanguage());
            params.put("appCode", ActivityTracker.getAppCode(CommonApplication.getInstance()));
            params.put("customerId",88);

        } catch (Exception ignored) {

        }
        return params.toString();
    }


    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The method name is compared exactly, so only "POST" gets the JSON body and the headKey
        // header.
        if (request.method().equals("POST")) {
            request = rebuildPostRequest(request);
        }

        Response response = chain.proceed(request);

        if (response.body() != null){

            response.body().contentType();
            // The body text is read once here, so the response is rebuilt with a new body made
            // from that text for the caller. A response with no body is returned unchanged.
            String str = response.body().string();
            DebugLog.log("url", request.url());
            DebugLog.log("result", str);

            ResponseBody responseBody = ResponseBody.create(JSON_TYPE, str);
            return response.newBuilder().body(responseBody).build();
        }else {
            return response;
        }

    }
}
