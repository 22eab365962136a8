/*
 * Fetches game-screen data from GameApi using the current user's uid and login key. Banners, tabs
 * and room info are stored in fields, and each arrival is signalled through setStatus with one of
 * the STATE constants. A caller starts a load method, waits for the matching status, then reads
 * the getter; until then the getter returns null. loadDollDevices stores nothing and hands its
 * result straight to the caller's observer.
 */
package com.module.game;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.QueryRoomInfoBean;

import java.util.ArrayList;
import java.util.List;

import alsaZa.IY1.api.GameApi;
import app.share.model.BannerItem;
import app.share.model.RecordItem;
import app.share.model.TabInfo;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GameModel extends BaseModel {
    /**
     * Status codes passed to setStatus. They are plain ordinals, not bit flags: 0x03 equals 0x01 |
     * 0x02, so it could not be told apart from a combined banners-and-tabs value.
     */
    public static final int STATE_BANNERS = 0x01;
    public static final int STATE_TABS = 0x02;
    public static final int STATE_ROOM = 0x03;

    private QueryRoomInfoBean roomInfo;
    private GameBannerListBean bannerData;
    private ArrayList<TabInfo> tabList;
    /**
     * Created once per model instance by the field initializer and reused by every request below.
     */
    private GameApi api = ServiceCreator.create(GameApi.class);
    /**
     * The request runs on Schedulers.io() and the result is delivered on the Android main thread,
     * so cb may touch views directly; the trailing 1 is sent unchanged on every call.
     */
    public void loadDollDevices(int id , ResultObserver<DollDeviceList> cb) {
        api.getDollList(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb);
    }

    /**
     * Banners and records both come from the single bannerData response, so both stay null until
     * loadBanners succeeds.
     */
    public List<BannerItem> getBanners() {
        return bannerData != null ? bannerData.banners : null;
    }

    public void loadTabs() {
        api.getDollClassify(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<GameTabClassBean>() {
                    @Override
                    public void onNext(@NonNull GameTabClassBean gameTabClassBean) {
                        // A response whose isState() is false is dropped without touching tabList
                        // or the status.
                        if (gameTabClassBean.isState()) {
                            tabList = gameTabClassBean.classifyList;
                            setStatus(STATE_TABS);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request still reports STATE_TABS, with the tabs kept as they
                        // were, so the caller stops waiting.
                        setStatus(STATE_TABS);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadRoomInfo(int id) {
        api.queryDollRoom(uid, loginKey, id)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<QueryRoomInfoBean>() {
                    @Override
                    public void onSuccess(@NonNull QueryRoomInfoBean queryRoomInfoBean) {
                        // Assigned before setStatus so that anything reacting to STATE_ROOM finds
                        // the new value through getRoomInfo.
                        roomInfo = queryRoomInfoBean;
                        setStatus(STATE_ROOM);
                    }
                });
    }

    public QueryRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void loadBanners() {
        api.getBannerList(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GameBannerListBean>() {
                    @Override
                    public void onSuccess(@NonNull GameBannerListBean gameBannerListBean) {
                        // The whole response is kept, with the same ordering as above; getBanners
                        // and getRecords read their parts of it.
                        bannerData = gameBannerListBean;
                        setStatus(STATE_BANNERS);
                    }
                });
    }

    public ArrayList<TabInfo> getTabList() {
        return tabList;
    }

    public List<RecordItem> getRecords() {
        return bannerData != null ? bannerData.records : null;
    }
}
