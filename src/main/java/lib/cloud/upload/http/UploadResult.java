/*
 * Outcome of one upload (Qiniu ResponseInfo).
 */
package lib.cloud.upload.http;

import com.qiniu.android.http.ResponseInfo;

public class UploadResult {
    private final ResponseInfo info;

    public UploadResult(ResponseInfo info) {
        this.info = info;
    }

    /**
     * False when there is no info or Qiniu reports it as not OK; toString then prints "null" for a
     * null info.
     */
    public boolean isSuccess() {
        return info != null && info.isOK();
    }

    @Override
    public String toString() {
        return String.valueOf(info);
    }
}
