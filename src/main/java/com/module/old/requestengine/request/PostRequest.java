/*
 * Builds and sends one asynchronous JSON POST through the shared OkHttp client from ApiClient,
 * then hands a RequestBean subclass back to the caller. Callers chain Builder(), url, resultClass,
 * optional addParam, code and resultLiveData, and call request() last, because request reads every
 * field set before it. A parsed response goes to the LiveData when one was given, otherwise to the
 * default EventBus; a network failure always goes to EventBus.
 */
package com.module.old.requestengine.request;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import com.app.core.net.http.ApiClient;
import com.module.common.base.RequestBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    
    /**
     * Despite its name, this is the JSON media type sent with every body.
     */
    public static final MediaType FORM_CONTENT_TYPE
            = MediaType.parse("application/json; charset=UTF-8");
    
    private String url;
    
    private JsonObject jsonObject = new JsonObject();
    
    private Class<? extends RequestBean> result;
    
    private MutableLiveData liveData;
    
    private int requestCode;
    
    public static PostRequest Builder() {
        return new PostRequest();
    }
    
    /**
     * Runs on OkHttp's background thread, which is why postValue is used rather than setValue;
     * with no LiveData, EventBus subscribers get the bean.
     */
    private void callbackToUI(RequestBean bean) {
        if (liveData != null) {
            liveData.postValue(bean);
        } else {
            EventBus.getDefault().post(bean);
        }
    }
    
    /**
     * Every value is stored as a JSON string through toString(), so 5 becomes "5"; a repeated key
     * replaces the earlier one, and a null value throws.
     */
    public PostRequest addParam(String key, Object value) {
        jsonObject.addProperty(key, value.toString());
        return PostRequest.this;
    }
    
    public PostRequest code(int code) {
        requestCode = code;
        return PostRequest.this;
    }
    
    public void request() {
        final Gson gson = ApiClient.getInstance().getGson();
        // The body is serialized here, so parameters added after request() are not sent.
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE, jsonObject.toString());
        Request.Builder requestBuilder = new Request.Builder();
        System.out.println("OkhttpRequest: " + url);
        requestBuilder.url(url)
                .addHeader("headKey", ApiClient.getInstance().getHeadValue())
                .post(body);
        System.out.println("OkhttpBody: " + jsonObject.toString());
        Request request = requestBuilder.build();
        Call call = ApiClient.getInstance().getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // Needs a no-arg constructor on the result class; if reflection fails the
                    // error is only printed and nothing is delivered.
                    RequestBean bean = result.newInstance();
                    bean.setMsg("请求失败");
                    bean.setResult(10000);
                    bean.setState(false);
                    bean.setCode(requestCode);
                    EventBus.getDefault().post(bean);
                } catch (IllegalAccessException e1) {
                    e1.printStackTrace();
                } catch (InstantiationException e1) {
                    e1.printStackTrace();
                }
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed into the result class whatever the HTTP status; a code of 0
                // or less leaves the parsed bean's own code untouched.
                String body = response.body().string();
                System.out.println("OkhttpResponse:" + body);
                if (body != null) {
                    RequestBean bean;
                    try {
                        bean = gson.fromJson(body, result);
                    } catch (JsonParseException e) {
                        bean = null;
                    }
                    if (bean == null) {
                        onFailure(call, new IOException("Unparsable response body"));
                        return;
                    }
                    if (requestCode > 0) {
                        bean.setCode(requestCode);
                    }
                    callbackToUI(bean);
                }
            }
        });
    }
    
    public PostRequest resultClass(Class<? extends RequestBean> o) {
        this.result = o;
        return PostRequest.this;
    }
    
    public PostRequest resultLiveData(MutableLiveData<? extends RequestBean> liveData) {
        this.liveData = liveData;
        return PostRequest.this;
    }
    
    public PostRequest url(String url) {
        this.url = url;
        return PostRequest.this;
    }
    
}
