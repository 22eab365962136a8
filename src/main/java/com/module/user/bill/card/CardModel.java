/*
 * Loads pages of cards for the signed-in user and tells observers when a page arrives. loadCards
 * stores each response in listBean, replacing the previous one. It always notifies with FIRST_PAGE
 * whatever page was requested, so observers must track which page they asked for. Requests are
 * bound to the owner's lifecycle and stop on destroy.
 */
package com.module.user.bill.card;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;
import com.app.service.remote.api.Router;

public class CardModel extends BaseModel {
    /**
     * This value is both the first page number and the notify code sent after any page loads.
     */
    public static final int FIRST_PAGE = 1;

    private Router api = ServiceCreator.createService(Router.class);
    /**
     * Holds only the most recent response, so each load overwrites the one before.
     */
    private CardListBean listBean;

    public CardListBean getListBean() {
        return listBean;
    }

    public void activateCard(int id) {
        api.activateCard(uid, loginKey, 0, id)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onResult(@NonNull RequestBean requestBean) {

                    }
                });
    }

    public void loadCards(int _page) {
        api.listCards(uid, loginKey, 0, _page)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<CardListBean>() {
                    @Override
                    public void onResult(@NonNull CardListBean cardListBean) {
                        listBean = cardListBean;

                        setStatus(FIRST_PAGE);
                    }
                });
    }
}
