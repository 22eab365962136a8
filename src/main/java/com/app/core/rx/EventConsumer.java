/*
 * Rx3 Observer for endless event streams (timers, press gestures): each item goes to onEvent;
 * errors are only logged, completion is ignored.
 */
package com.app.core.rx;

import alsaZa.IY1.il.display.DebugLog;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class EventConsumer<T> implements Observer<T> {
    private Disposable disposable;

    public abstract void onEvent(@NonNull T t);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onEvent(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        DebugLog.log("EventConsumer", e);
    }

    @Override
    public void onComplete() {
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
