/*
 * Sends one form POST for a legacy request task on a worker thread and hands the reply to the
 * task on the main thread (parseResponse, or onError with the failure text). Like every app POST it
 * carries the common parameters (the session) in the "headKey" header.
 */
package app.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.module.common.net.IRetrofit;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import alsaZa.IY1.il.display.DebugLog;
import app.net.request.BaseRequestTask;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequester {

    /**
     * One message covers every failure, both non-success replies and exceptions, so the task
     * cannot tell them apart.
     */
    private static final String NET_ERROR = "网络异常，请稍后再试";

    private final String url;
    private final BaseRequestTask task;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpRequester(String url, BaseRequestTask task, Context context) {
        this.url = url;
        this.task = task;
        this.context = context;
    }

    /**
     * Entries with a null key or value are left out, and other values go through String.valueOf,
     * so 5 is sent as "5". The headKey value is built on the calling thread, then a new thread for
     * each call runs the blocking request.
     */
    public void post(Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        final Request request = new Request.Builder().url(url).header("headKey", new alsaZa.IY1.il.network.ParamsInterceptor().buildCommonParams()).post(form.build()).build();
        new Thread(() -> {
            byte[] body = null;
            String error = null;
            // The body is read fully into memory before try-with-resources closes the response,
            // because parsing happens later on the main thread.
            try (Response response = IRetrofit.getOkHttpClient().newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    body = response.body().bytes();
                } else {
                    error = NET_ERROR;
                }
            } catch (Exception e) {
                DebugLog.log("request failed", url, e);
                error = NET_ERROR;
            }
            final byte[] result = body;
            final String failure = error;
            // The task is only called on the main thread, and each completed request reaches
            // exactly one of parseResponse or onError.
            mainHandler.post(() -> {
                try {
                    if (result != null) {
                        task.parseResponse(new ByteArrayInputStream(result));
                    } else {
                        task.onError(failure);
                    }
                } catch (IOException e) {
                    DebugLog.log("request handling failed", e);
                }
            });
        }, "HttpRequester").start();
    }
}
