// Stand-in for the Qiniu SDK's com.qiniu.android.http.ResponseInfo (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int InvalidToken = -5;
    public static final int FileError = -3;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
