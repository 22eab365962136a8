// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UploadManager (qiniu-android-sdk does not resolve from Maven Central here): no upload host; files are kept in memory under their key
// and served back as http://files.example/<key> (the bucket's domain the app expects: a local server set as this JVM's HTTP proxy).
// A token "ak:sign:base64(putPolicy)" whose policy has a callbackUrl gets Qiniu's upload callback: callbackBody, with $(key) and $(x:name) filled in, is POSTed there.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadManager {
    private static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qiniu-upload");
        t.setDaemon(true);
        return t;
    });

    static {
        try {
            com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            files.createContext("/", exchange -> {
                byte[] data = "files.example".equals(exchange.getRequestURI().getHost()) || exchange.getRequestURI().getHost() == null
                        ? getStored(exchange.getRequestURI().getPath().substring(1)) : null;
                exchange.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (data != null) {
                        out.write(data);
                    }
                }
            });
            files.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(files.getAddress().getPort()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The configuration, zone included, is ignored, and nothing is sent to an upload host.
     */
    public UploadManager(Configuration config) {
    }

    /** The bytes stored under key by an earlier put, or null. */
    public static byte[] getStored(String key) {
        return key == null ? null : STORED.get(key);
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        WORKER.execute(() -> {
            ResponseInfo info;
            JSONObject response = null;
            if (token == null || token.isEmpty()) {
                info = new ResponseInfo(ResponseInfo.InvalidToken, "invalid token");
            } else if (policy(token) != null && policy(token).optLong("deadline", Long.MAX_VALUE) < System.currentTimeMillis() / 1000) {
                info = new ResponseInfo(401, "expired token");
            } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(-2, "cancelled by user");
            } else {
                try {
                    byte[] data = Files.readAllBytes(file.toPath());
                    STORED.put(key, data);
                    if (options != null && options.progressHandler != null) {
                        // Progress is reported once, at 1.0, after the whole file is read, unlike
                        // the SDK's incremental reports.
                        options.progressHandler.progress(key, 1.0);
                    }
                    response = new JSONObject();
                    response.put("key", key);
                    // The hash is the hex SHA-1 of the bytes, not Qiniu's etag.
                    response.put("hash", hash(data));
                    info = new ResponseInfo(200, null);
                    JSONObject policy = policy(token);
                    if (policy != null && policy.has("callbackUrl")) {
                        String callbackBody = policy.optString("callbackBody").replace("$(key)", URLEncoder.encode(key, "UTF-8"));
                        // Only $(key) and the keys of options.params are substituted; other magic
                        // variables such as $(fname) stay as written.
                        for (Map.Entry<String, String> e : (options == null ? new java.util.HashMap<String, String>() : options.params).entrySet()) {
                            callbackBody = callbackBody.replace("$(" + e.getKey() + ")", URLEncoder.encode(e.getValue(), "UTF-8"));
                        }
                        HttpURLConnection callback = (HttpURLConnection) new URL(policy.getString("callbackUrl")).openConnection();
                        callback.setRequestMethod("POST");
                        callback.setDoOutput(true);
                        callback.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        callback.getOutputStream().write(callbackBody.getBytes(StandardCharsets.UTF_8));
                        String reply = new String(callback.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                        response = new JSONObject(reply);
                        if (callback.getResponseCode() != 200 || !response.optBoolean("state", true)) {
                            info = new ResponseInfo(579, "callback failed");
                        }
                    }
                } catch (IOException e) {
                    info = new ResponseInfo(ResponseInfo.FileError, e.getMessage());
                } catch (Exception e) {
                    info = new ResponseInfo(-1, e.getMessage());
                }
            }
            final ResponseInfo result = info;
            final JSONObject body = response;
            mainHandler.post(() -> completionHandler.complete(key, result, body));
        });
    }

    /** The put policy of a token "ak:sign:base64(policy)", or null. */
    private static JSONObject policy(String token) {
        String[] parts = token.split(":");
        try {
            return parts.length == 3 ? new JSONObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String hash(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
