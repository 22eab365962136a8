// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UpProgressHandler (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
