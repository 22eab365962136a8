/*
 * Called once an upload ends, with the key, the outcome and the storage server's JSON reply.
 */
package lib.cloud.upload.storage;

import org.json.JSONObject;

import lib.cloud.upload.http.UploadResult;

public interface UploadCompletionHandler {
    void onComplete(String key, UploadResult info, JSONObject response);
}
