/*
 * Fetches PK data through one PkService and keeps the latest response of each request in its own
 * field for callers to read. Every request method works the same way: it calls the service,
 * composes the stream with LifecycleObservable.bindUntilDestroy(getOwner()), and in onResult
 * stores the bean and then calls setStatus with a code unique to that request (1 list, 2 bus list,
 * 3 join, 4 create base info, 5 create result, 6 detail). The status code is the only signal of
 * which field just changed, so whoever reacts to it must pick the matching getter by that code. A
 * getter returns null until its request's onResult has run, and each later result replaces the
 * earlier one.
 */
package com.module.pk;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

import io.reactivex.rxjava3.annotations.NonNull;

import core.app.api.PkService;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;

public class PkModel extends BaseModel {

    /**
     * Built once in the constructor and shared by all six request methods.
     */
    private PkService service;

    public PkModel() {
        service = ServiceCreator.create(PkService.class);
    }


    /**
     * Holds only the most recent page; each loadPkList result overwrites it, so combining pages is
     * left to the caller.
     */
    private PkItemBean pkItem;

    // 加载 pk列表
    public void loadPkList(int page, String searchPkId) {
        // page and searchPkId go to the service unchanged; the field is written before status 1 is
        // raised, so a status listener already sees the new bean.
        service.getPkList(page, searchPkId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<PkItemBean>() {
                    @Override
                    public void onResult(@NonNull PkItemBean bean) {
                        pkItem = bean;
                        setStatus(1);
                    }
                });
    }

    public PkItemBean getPkItem() {
        return pkItem;
    }

    private PkCreateBaseInfo createBaseInfo;

    // 加载 创建 pk 基础数据
    public void loadCreateBaseInfo() {

        // The request is keyed by the uid field inherited from BaseModel rather than by a
        // parameter, so that field decides whose base info comes back; success raises status 4.
        service.getCreateBaseInfo(uid)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<PkCreateBaseInfo>() {
                    @Override
                    public void onResult(@NonNull PkCreateBaseInfo bean) {
                        createBaseInfo = bean;
                        setStatus(4);
                    }
                });
    }

    public PkCreateBaseInfo getCreateBaseInfo() {
        return createBaseInfo;
    }

    private PkBusListBean busList;

    // 加载 娃娃机列表
    public void requestBusList(int busType, int pkRoomId, int price) {
        // All three filters are passed through as given; the stored bean is replaced and status 2
        // raised.
        service.getBusList(busType, pkRoomId, price)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<PkBusListBean>() {
                    @Override
                    public void onResult(@NonNull PkBusListBean bean) {
                        busList = bean;
                        setStatus(2);
                    }
                });
    }

    public PkBusListBean getBusList() {
        return busList;
    }


    private CreatePkResult createResult;

    /**
     * The password is sent exactly as passed, with no checks here; on success the result is stored
     * and status 5 raised.
     */
    public void createPk(int busId, int cardType, int envType, int maxJoin, String password) {
        service.createPk(busId, cardType, envType, maxJoin, password)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CreatePkResult>() {
                    @Override
                    public void onResult(@NonNull CreatePkResult bean) {
                        createResult = bean;
                        setStatus(5);
                    }
                });
    }


    public CreatePkResult getCreateResult() {
        return createResult;
    }

    private PkJoinResultBean joinResult;

    /**
     * Joins with the given bus, room and password; the response goes into joinResult before status
     * 3 is set.
     */
    public void joinPk(int busId, int pkRoomId, String password) {
        service.joinPk(busId, pkRoomId, password)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<PkJoinResultBean>() {
                    @Override
                    public void onResult(@NonNull PkJoinResultBean bean) {
                        joinResult = bean;
                        setStatus(3);
                    }
                });
    }

    public PkJoinResultBean getJoinResult() {
        return joinResult;
    }

    private PKDetailResult detailResult;

    /**
     * Fetches one room by id; the detail is cached and status 6 signals it.
     */
    public void loadPkDetail(int roomId) {
        service.getPkDetail(roomId)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<PKDetailResult>() {
                    @Override
                    public void onResult(@NonNull PKDetailResult bean) {
                        detailResult = bean;
                        setStatus(6);
                    }
                });
    }


    public PKDetailResult getDetailResult() {
        return detailResult;
    }


    /**
     * Starts at 1 and is never changed in this class; loadPkList takes its page as an argument, so
     * callers keep this counter themselves and pass it in.
     */
    public int pageNo = 1;


}
