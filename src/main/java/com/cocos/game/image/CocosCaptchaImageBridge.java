/*
 * Downloads an image from a URL given in JSON options, saves it as a PNG in the activity's cache
 * directory, and reports the file path or an error back to JavaScript. init stores the activity
 * that load later reads, and onDestroy clears it only if it is the same instance. load copies that
 * activity and runs the download, decode and save on a new thread. Every outcome goes through
 * dispatch, which builds a JSON result and evaluates a global JS callback through Cocos classes
 * found by reflection, on the game thread when possible.
 */
package com.cocos.game.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class CocosCaptchaImageBridge {
    private static final String TAG = "CocosCaptchaImageBridge";
    /**
     * The call runs only if the JS side has defined the callback; dispatch appends the quoted JSON
     * argument and the closing parenthesis.
     */
    private static final String CALLBACK = "globalThis.__cocosCaptchaImageCallback && globalThis.__cocosCaptchaImageCallback(";

    /**
     * load copies this into a local before starting the worker, so a later onDestroy cannot null
     * it in the middle of a request.
     */
    private static Activity activity;

    private CocosCaptchaImageBridge() {
    }

    public static void init(Activity bootActivity) {
        activity = bootActivity;
    }

    /**
     * Compares by identity, so a late onDestroy from an older activity does not clear a newer one
     * that init stored.
     */
    public static void onDestroy(Activity bootActivity) {
        if (activity == bootActivity) {
            activity = null;
        }
    }

    /**
     * There is no return value; the result, success or failure, reaches JS only through the
     * callback, with an empty requestId when no activity is set.
     */
    public static void load(final String optionsJson) {
        final Activity currentActivity = activity;
        if (currentActivity == null) {
            dispatch("", "", false, "activity is null");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadOnWorker(currentActivity, optionsJson);
            }
        }, "CocosCaptchaImage").start();
    }

    private static void loadOnWorker(Activity currentActivity, String optionsJson) {
        // Declared outside the try so the catch block can still echo the requestId once it has
        // been parsed.
        String requestId = "";
        try {
            // Null or empty options become an empty object, which then fails the url check with
            // "url is empty".
            JSONObject options = TextUtils.isEmpty(optionsJson) ? new JSONObject() : new JSONObject(optionsJson);
            requestId = options.optString("requestId", "");
            String imageUrl = options.optString("url", "");
            String headKey = options.optString("headKey", "");

            if (TextUtils.isEmpty(imageUrl)) {
                dispatch(requestId, "", false, "url is empty");
                return;
            }

            Bitmap bitmap = downloadBitmap(imageUrl, headKey);
            if (bitmap == null) {
                dispatch(requestId, "", false, "decode bitmap failed");
                return;
            }

            File cacheDir = new File(currentActivity.getCacheDir(), "captcha");
            // mkdirs is tried only when the directory is missing; if it fails, the request ends.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                dispatch(requestId, "", false, "create cache dir failed");
                return;
            }
            // A millisecond timestamp names each file, and the file is left in place so JS can
            // read it by the returned path.
            File imageFile = new File(cacheDir, "captcha_" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try {
                // The quality value 100 is ignored for lossless PNG.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    dispatch(requestId, "", false, "compress png failed");
                    return;
                }
            } finally {
                outputStream.close();
                bitmap.recycle();
            }

            dispatch(requestId, imageFile.getAbsolutePath(), true, "");
        } catch (Exception e) {
            Log.e(TAG, "load captcha image failed", e);
            dispatch(requestId, "", false, e.getMessage());
        }
    }

    /**
     * Returns null when the response body cannot be decoded as an image.
     */
    private static Bitmap downloadBitmap(String imageUrl, String headKey) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("GET");
        // The headKey option is sent in a request header literally named headKey, and only when it
        // is non-empty.
        if (!TextUtils.isEmpty(headKey)) {
            connection.setRequestProperty("headKey", headKey);
        }
        connection.setRequestProperty("Accept", "image/png,image/jpeg,image/webp,image/gif,*/*");
        int statusCode = connection.getResponseCode();
        // For status 400 and above the error body is decoded instead, so a non-image error page
        // comes back as a null bitmap.
        InputStream inputStream =
                statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            connection.disconnect();
        }
    }

    /**
     * Null arguments become empty strings, so JS always receives all four keys.
     */
    private static void dispatch(String requestId, String path, boolean success, String error) {
        try {
            JSONObject result = new JSONObject();
            result.put("requestId", requestId == null ? "" : requestId);
            result.put("path", path == null ? "" : path);
            result.put("success", success);
            result.put("message", error == null ? "" : error);

            // The JSON is serialized and then quoted again, so the callback receives one JS string
            // literal that it must parse itself.
            String js = CALLBACK + JSONObject.quote(result.toString()) + ");";
            evalOnGameThread(js);
        } catch (Exception e) {
            Log.e(TAG, "dispatch result failed", e);
        }
    }

    /**
     * Reflection means there is no compile-time dependency on the Cocos library. If the helper
     * class or method is missing, or the call throws, the script is evaluated on the current
     * thread instead.
     */
    private static void evalOnGameThread(final String js) {
        try {
            final Class<?> cocosHelperClass = Class.forName("com.cocos.lib.CocosHelper");
            Method runOnGameThread =
                    cocosHelperClass.getMethod("runOnGameThread", Runnable.class);
            runOnGameThread.invoke(null, new Runnable() {
                @Override
                public void run() {
                    eval(js);
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "runOnGameThread failed, eval directly: " + e.getMessage());
            eval(js);
        }
    }

    /**
     * Failures are only logged; callers get no signal that evaluation failed.
     */
    private static void eval(String javaScript) {
        try {
            Class<?> jsBridgeClass =
                    Class.forName("com.cocos.lib.CocosJavascriptJavaBridge");
            Method evalString = jsBridgeClass.getMethod("evalString", String.class);
            evalString.invoke(null, javaScript);
        } catch (Exception e) {
            Log.e(TAG, "eval js failed", e);
        }
    }
}
