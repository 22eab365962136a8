package com.module.common.rx;

import q.c0_2;

import r.c_2;

/**
 * Forwards each item to doNext; subscribe, error and completion events are ignored.
 */
public abstract class DefaultObserver<T> implements c0_2<T> {


    @Override
    public void onSubscribe(c_2 d) {//开始观察的生命周期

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
