// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UploadManager (qiniu-android-sdk does not resolve from Maven Central here): no upload host; files are kept in memory under their key.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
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

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
            } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(-2, "cancelled by user");
            } else {
                try {
                    byte[] data = Files.readAllBytes(file.toPath());
                    STORED.put(key, data);
                    if (options != null && options.progressHandler != null) {
                        options.progressHandler.progress(key, 1.0);
                    }
                    response = new JSONObject();
                    response.put("key", key);
                    response.put("hash", hash(data));
                    info = new ResponseInfo(200, null);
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

    private static String hash(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
