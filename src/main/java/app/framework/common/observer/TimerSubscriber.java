/*
 * Observer of a timer stream: every value goes to onTick, which by default goes to onValue and
 * then onResult. Can be used as the stop test of LifecycleObservable.bindObserver.
 */
package app.framework.common.observer;

import alsaZa.IY1.il.display.DebugLog;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class TimerSubscriber<T> implements Observer<T>, com.base.core.observer.Observer {

    private Disposable disposable;

    @Override
    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@io.reactivex.rxjava3.annotations.NonNull T t) {
        onTick(t);
    }

    public void onTick(@io.reactivex.rxjava3.annotations.NonNull T t) {
        onValue(t);
    }

    public void onValue(@io.reactivex.rxjava3.annotations.NonNull T t) {
        onResult(t);
    }

    public void onResult(@io.reactivex.rxjava3.annotations.NonNull T t) {
    }

    @Override
    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        DebugLog.log("timer error", e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }

    public void cancel() {
        dispose();
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
