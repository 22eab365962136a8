/*
 * The device registration sent by DeviceManager: user, app version and device id.
 */
package app.lib.im.device.bean;

public class DeviceInfoBean {
    public long uid;
    public String loginKey;
    public int osType;
    public int versionCode;
    public String versionName;
    public String deviceId;

    public DeviceInfoBean(long uid, String loginKey, int osType, int versionCode, String versionName, String deviceId) {
        this.uid = uid;
        this.loginKey = loginKey;
        this.osType = osType;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deviceId = deviceId;
    }
}
