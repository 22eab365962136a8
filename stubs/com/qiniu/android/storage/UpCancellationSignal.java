// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UpCancellationSignal (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
