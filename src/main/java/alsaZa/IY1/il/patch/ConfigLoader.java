/*
 * Fetches the app configuration from the backend, hands it to UserInfoManager and posts the
 * AppCfgResult on EventBus, where SplashActivity.onCfgResult continues the start. A failed request
 * still posts an (empty) result so the splash does not wait forever.
 */
package alsaZa.IY1.il.patch;

import com.module.common.app.AppCfgResult;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.network.ServiceCreator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ConfigLoader {

    public interface ConfigApi {
        @FormUrlEncoded
        @POST("api/app/config")
        Observable<AppCfgResult> getConfig(@Field("versionCode") int versionCode,
                                           @Field("channel") String channel);
    }

    public void load() {
        ServiceCreator.create(ConfigApi.class)
                .getConfig(ActivityTracker.getVersionCode(CommonApplication.getInstance()),
                        ActivityTracker.getChannel(CommonApplication.getInstance()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isState() && result.data != null) {
                        UserInfoManager.getInstance().setAppCnf(result.data);
                    }
                    EventBus.getDefault().post(result);
                }, throwable -> {
                    DebugLog.log("config load failed", throwable);
                    EventBus.getDefault().post(new AppCfgResult());
                });
    }
}
