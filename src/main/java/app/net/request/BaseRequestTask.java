/*
 * Legacy request task: sends the parameters to url (execute, send and post are the same call) and
 * reports through a RequestCallback. This base hands the reply text to onSuccess as it is;
 * ApiRequestTask reads the {state, result, msg} JSON.
 * getInstance() gives a builder form (url, requestCode, param, resultType, execute) that parses the
 * reply with Gson into resultType, sets its int field "code" to the request code, and posts the bean
 * on the default EventBus.
 */
package app.net.request;

import android.content.Context;

import com.google.gson.Gson;
import com.module.common.base.CommonApplication;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import alsaZa.IY1.il.display.DebugLog;
import app.http.HttpRequester;
import app.http.StreamUtil;
import app.net.codes.RequestCallback;

public class BaseRequestTask {

    protected int requestType;
    protected RequestCallback callback;
    protected String url;
    protected HttpRequester requester;
    /** The second and third arguments of the last execute call. */
    protected int requestArg;
    protected Object requestTag;

    private final Map<String, Object> builderParams = new HashMap<>();
    private Class<?> resultType;

    public BaseRequestTask() {
    }

    public BaseRequestTask(Context context, RequestCallback callback, String url, int type) {
        this.requestType = type;
        this.callback = callback;
        this.url = url;
        this.requester = new HttpRequester(url, this, context);
    }

    public static BaseRequestTask getInstance() {
        return new BaseRequestTask();
    }

    public void execute(Map<String, ?> params, int arg, Object tag) {
        this.requestArg = arg;
        this.requestTag = tag;
        if (requester == null) {
            requester = new HttpRequester(url, this, CommonApplication.getInstance());
        }
        requester.post(params);
    }

    public void send(Map<String, ?> params, int arg, Object tag) {
        execute(params, arg, tag);
    }

    public void post(Map<String, ?> params, int arg, Object tag) {
        execute(params, arg, tag);
    }

    public void parseResponse(InputStream content) throws IOException {
        String text = StreamUtil.readStream(content);
        if (resultType != null) {
            try {
                Object bean = new Gson().fromJson(text, resultType);
                if (bean != null) {
                    // The reply carries the request code back, so a receiver can tell its own
                    // request apart.
                    try {
                        java.lang.reflect.Field code = bean.getClass().getField("code");
                        if (code.getType() == int.class) {
                            code.setInt(bean, requestType);
                        }
                    } catch (NoSuchFieldException | IllegalAccessException ignored) {
                    }
                    EventBus.getDefault().post(bean);
                }
            } catch (Exception e) {
                DebugLog.log("bad reply", url, e);
            }
            return;
        }
        if (callback != null) {
            // The execute argument comes back in arg1, where LegacyReplies puts it.
            callback.onSuccess(text, null, null, null, requestType, requestArg, 0, 0);
        }
    }

    public void onError(String error) throws IOException {
        DebugLog.log("request error", url, error);
    }

    // Builder form.

    public BaseRequestTask url(String url) {
        this.url = url;
        return this;
    }

    public BaseRequestTask requestCode(int code) {
        this.requestType = code;
        return this;
    }

    public BaseRequestTask param(String key, Object value) {
        builderParams.put(key, value);
        return this;
    }

    public BaseRequestTask resultType(Class<?> type) {
        this.resultType = type;
        return this;
    }

    public void execute() {
        execute(builderParams, requestType, null);
    }
}
