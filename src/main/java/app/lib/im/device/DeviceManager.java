/*
 * Registers this device (for push delivery) with the backend: setDeviceInfo stores the data,
 * register sends it.
 */
package app.lib.im.device;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.network.ServiceCreator;
import app.lib.im.device.bean.DeviceInfoBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * One shared instance is created when the class loads. setDeviceInfo must run before register,
 * which otherwise sends nothing.
 */
public class DeviceManager {

    /**
     * A form POST of the six fields taken from DeviceInfoBean, in the order register passes them.
     */
    public interface DeviceApi {
        @FormUrlEncoded
        @POST("api/device/register")
        Observable<RequestBean> register(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                         @Field("osType") int osType, @Field("versionCode") int versionCode,
                                         @Field("versionName") String versionName, @Field("deviceId") String deviceId);
    }

    private static final DeviceManager instance = new DeviceManager();
    private DeviceInfoBean deviceInfo;

    public static DeviceManager getInstance() {
        return instance;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void register() {
        // Read into a local once, so the null check and the request use the same bean even if
        // setDeviceInfo runs meanwhile.
        DeviceInfoBean d = deviceInfo;
        if (d == null) return;
        // Runs on the IO scheduler. The outcome is only logged, so no caller learns whether
        // registration succeeded.
        ServiceCreator.create(DeviceApi.class)
                .register(d.uid, d.loginKey, d.osType, d.versionCode, d.versionName, d.deviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(r -> DebugLog.log("device register", r.isState()),
                        e -> DebugLog.log("device register failed", e));
    }
}
