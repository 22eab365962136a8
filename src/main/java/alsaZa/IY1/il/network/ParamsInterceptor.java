/*
 * Intercepts each call in lYiI. A POST request is rebuilt by rebuildPostRequest, which turns the
 * form body into JSON through toJsonBody and attaches buildCommonParams as a header. After that,
 * the response body text is read, logged and wrapped in a new body of JSON_TYPE. Requests using
 * other methods skip the rebuild, but their responses get the same handling.
 */
package alsaZa.IY1.il.network;

import YilY1Y.ll11lY1;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import app.core.common.language.LanguageUtil;

import iYI1iIYil.alsaZa.lYiI.alsaZa_2;

import lYl.IIlYl;
import lYl.Il1;
import lYl.YliIIiI;
import lYl.l1liIY1ll;
import lYl.lY11;
import lYl.lil1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsInterceptor implements YliIIiI {


    public final static Il1 JSON_TYPE = Il1.iYI1iIYil("application/json; charset=UTF-8");

    // Converts the form-encoded POST body to JSON and adds the common parameters as the "headKey" header.
    private lY11 rebuildPostRequest(lY11 request) {

        // The body is URL-decoded only after JSON serialization, so form-escaped values reach the
        // server unescaped. The dollList array is the one value decoded earlier, because it has to
        // be parsed as JSON.
        String body = toJsonBody(request.Ilill());
        DebugLog.log("url", request.II11YiI());

        try {
            DebugLog.log("body", URLDecoder.decode(body, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String commonParams = buildCommonParams();

        lY11 newRequest = null;
        try {
            // The existing Content-type header is removed before the JSON one is added, so the
            // request carries a single value for it.
            newRequest = request.ll11lY1()
                    .iIiY1i1I("Content-type")
                    .lYiI("Content-type", "application/json;charset=UTF-8")
                    .lYiI("headKey", commonParams)
                    .YI1liI(l1liIY1ll.create(Il1.lYl("application/json;charset=UTF-8"), URLDecoder.decode(body, "UTF-8")))
                    .lI1II1Yl();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newRequest;


    }

    private String toJsonBody(l1liIY1ll requestBody) {

        String resultStr = "";
        try {
            ll11lY1 buffer = new ll11lY1();
            if (requestBody != null) {

                requestBody.writeTo(buffer);

                String postBody = buffer.YY1Y();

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
                        resultJson.put(keyValue[0], value);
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


    @alsaZa_2
    @Override
    public lil1 lYiI(@alsaZa_2 YliIIiI.lYiI_2 chain) throws IOException {
        lY11 request = chain.request();

        // The method name is compared exactly, so only "POST" gets the JSON body and the headKey
        // header.
        if (request.iIYY1Yl().equals("POST")) {
            request = rebuildPostRequest(request);
        }

        lil1 response = chain.iY1(request);

        if (response.IlYIiiYl1() != null){

            response.IlYIiiYl1().contentType();
            // The body text is read once here, so the response is rebuilt with a new body made
            // from that text for the caller. A response with no body is returned unchanged.
            String str = response.IlYIiiYl1().string();
            DebugLog.log("url", request.II11YiI());
            DebugLog.log("result", str);

            IIlYl responseBody = IIlYl.create(JSON_TYPE, str);
            return response.YII1Yll().lI1II1Yl(responseBody).il();
        }else {
            return response;
        }

    }
}
