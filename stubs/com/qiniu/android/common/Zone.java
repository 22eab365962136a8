// Stand-in for the Qiniu SDK's com.qiniu.android.common.Zone (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.common;

public abstract class Zone {
}
