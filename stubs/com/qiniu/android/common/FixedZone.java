// Stand-in for the Qiniu SDK's com.qiniu.android.common.FixedZone (qiniu-android-sdk does not resolve from Maven Central here).
package com.qiniu.android.common;

/**
 * Holds one upload host, where the SDK's FixedZone takes an array of domains.
 */
public final class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone("upload.qiniup.com");
    public static final FixedZone zone1 = new FixedZone("upload-z1.qiniup.com");
    public static final FixedZone zone2 = new FixedZone("upload-z2.qiniup.com");
    public static final FixedZone zoneNa0 = new FixedZone("upload-na0.qiniup.com");
    public static final FixedZone zoneAs0 = new FixedZone("upload-as0.qiniup.com");

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    public String getUpHost() {
        return upHost;
    }
}
