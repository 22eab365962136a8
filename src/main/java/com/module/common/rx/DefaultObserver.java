/*
 * RxJava Observer base whose subclasses implement only doNext; the subscription, error and
 * completion callbacks do nothing.
 */
package com.module.common.rx;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DefaultObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {//开始观察的生命周期

    }

    @Override
    public void onNext(T t) {
        doNext(t);
    }

    public abstract void doNext(T t);

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
