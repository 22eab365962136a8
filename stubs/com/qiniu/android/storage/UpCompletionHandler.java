// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UpCompletionHandler (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
