/*
 * Wraps an Observable so its subscription is disposed either when a LifecycleOwner reaches a
 * chosen state or when an external Observer reports itself disposed. The static transformers build
 * a fresh instance for each upstream and set bindSource to that upstream, subscribed on the io
 * scheduler and observed on the main thread, then return the wrapped stream. doOnSubscribe hands
 * the subscription's Disposable to accept, which stores it for onStateChanged or the doOnEach
 * check to dispose.
 */
package com.module.common.rx;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import alsaZa.IY1.il.display.DebugLog;
import com.base.core.observer.Observer;

public class LifecycleObservable<T> implements Consumer<Disposable>, LifecycleEventObserver {
    private Disposable disposable;
    private Observer observer;
    /**
     * Default trigger, replaced by whatever state bind receives.
     */
    private Lifecycle.State triggerState = Lifecycle.State.STARTED;
    public Observable<T> bindSource;

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.CUSTOM)
    @io.reactivex.rxjava3.annotations.NonNull
    public Observable<T> bind(LifecycleOwner owner, Lifecycle.State triggerState){
        this.triggerState = triggerState;
        // androidx dispatches the catch-up events to a new observer at once, but disposable is
        // still null then, so nothing is cancelled before subscription.
        if (owner != null && owner.getLifecycle() != null) {
            owner.getLifecycle().addObserver(this);
        }

        // bindSource must already be set; the static factories set it before calling this.
        return bindSource.doOnSubscribe(this);
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.CUSTOM)
    @io.reactivex.rxjava3.annotations.NonNull
    public Observable<T> bindWithObserver(Observer observer){
        this.observer = observer;

        // The disposed check runs only when a notification arrives, so a disposed observer stops
        // the stream at its next item, error or completion, not at the moment it is disposed.
        return bindSource.doOnSubscribe(this).doOnEach(new Consumer<Notification<T>>() {
            @Override
            public void accept(Notification<T> tNotification) throws Throwable {
                if (LifecycleObservable.this.observer != null && LifecycleObservable.this.observer.isDisposed() && LifecycleObservable.this.disposable != null) {
                    LifecycleObservable.this.disposable.dispose();
                    LifecycleObservable.this.observer = null;
                    LifecycleObservable.this.bindSource = null;
                    LifecycleObservable.this.disposable = null;
                    DebugLog.log("cancel reuquet");
                }
            }
        });
    }

    @Override
    public void accept(Disposable disposable) throws Throwable {
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The check is equality, so with STARTED as the trigger it fires both on ON_START and on
        // ON_PAUSE, when the state falls back from RESUMED to STARTED.
        if (disposable != null && source.getLifecycle().getCurrentState() == triggerState) {
            disposable.dispose();
        }
    }

    public static <T> ObservableTransformer<T, T> bindObserver(Observer observer){
        return new ObservableTransformer<T, T>() {
            @io.reactivex.rxjava3.annotations.NonNull
            @Override
            public ObservableSource<T> apply(@io.reactivex.rxjava3.annotations.NonNull Observable<T> upstream) {
                LifecycleObservable<T> lifecycleObservable = new LifecycleObservable<>();
                lifecycleObservable.bindSource = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                return lifecycleObservable.bindWithObserver(observer);
            }
        };
    }

    public static <T> ObservableTransformer<T, T> bindUntilDestroy(LifecycleOwner owner){
        return bindUntilState(owner, Lifecycle.State.DESTROYED);
    }

    /** Same as bindUntilDestroy. */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner){
        return bindUntilDestroy(owner);
    }

    /** Same as bind. */
    public Observable<T> bindLifecycle(LifecycleOwner owner, Lifecycle.State triggerState){
        return bind(owner, triggerState);
    }

    public static <T> ObservableTransformer<T, T> bindUntilState(LifecycleOwner owner, Lifecycle.State state){
        return new ObservableTransformer<T, T>() {
            @io.reactivex.rxjava3.annotations.NonNull
            @Override
            public ObservableSource<T> apply(@io.reactivex.rxjava3.annotations.NonNull Observable<T> upstream) {
                LifecycleObservable<T> lifecycleObservable = new LifecycleObservable<>();
                lifecycleObservable.bindSource = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                return lifecycleObservable.bind(owner, state);
            }
        };
    }

    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    @io.reactivex.rxjava3.annotations.NonNull
    public static LifecycleObservable<Long> interval(long period, @io.reactivex.rxjava3.annotations.NonNull TimeUnit unit){
        LifecycleObservable<Long> lifecycleObservable = new LifecycleObservable<>();
        // Subscription happens on the main thread and ticks are delivered there. The returned
        // wrapper is not yet bound, so a caller must go through bind or bindWithObserver to get an
        // Observable that can be cancelled.
        lifecycleObservable.bindSource = Observable.interval(period, unit).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        return lifecycleObservable;
    }
}
