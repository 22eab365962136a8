/*
 * Observer of one API call: onNext hands the reply to onSuccess, which by default hands it to
 * onResult. A reply saying the stored login was rejected (ResultCodes.RESULT_FAIL_A) also posts
 * the account-error command (CommonOpt 105, handled by BaseActivity). Errors are logged and hide
 * the loading dialog (CommonOpt 102).
 */
package com.module.common.http;

import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;

import org.greenrobot.eventbus.EventBus;

import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.network.ResultCodes;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<T>, com.base.core.observer.Observer {

    private Disposable disposable;

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@io.reactivex.rxjava3.annotations.NonNull T t) {
        if (t instanceof RequestBean && !((RequestBean) t).isState()
                && ((RequestBean) t).getResult() == ResultCodes.RESULT_FAIL_A) {
            EventBus.getDefault().post(new CommonOpt(105, ((RequestBean) t).getMsg()));
        }
        onSuccess(t);
    }

    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull T t) {
        onResult(t);
    }

    public void onResult(@io.reactivex.rxjava3.annotations.NonNull T t) {
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        DebugLog.log("request error", e);
        EventBus.getDefault().post(new CommonOpt(102));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
