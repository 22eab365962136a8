/*
 * Puts one file into Qiniu storage under a key with an upload token (Qiniu UploadManager.put).
 */
package lib.cloud.upload.storage;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;

import lib.cloud.upload.http.UploadResult;

public class QiniuUploader {
    private final UploadManager manager;

    public QiniuUploader(UploadConfig config) {
        manager = new UploadManager(config.configuration);
    }

    /**
     * Only params, mimeType and checkCrc reach Qiniu's options; the progress and cancel slots are
     * passed as null, and null options send none. The handler is called unconditionally with the
     * key, an UploadResult around the ResponseInfo and the JSON reply, so it must not be null.
     */
    public void upload(File file, String key, String token, final UploadCompletionHandler handler, UploadOptions options) {
        com.qiniu.android.storage.UploadOptions opts = options == null ? null
                : new com.qiniu.android.storage.UploadOptions(options.params, options.mimeType, options.checkCrc, null, null);
        manager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                handler.onComplete(k, new UploadResult(info), response);
            }
        }, opts);
    }
}
