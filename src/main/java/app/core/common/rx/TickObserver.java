/*
 * Observer for timer streams: each emitted value goes to onTick; errors and completion are
 * ignored, and the subscription is kept so it can be disposed.
 */
package app.core.common.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class TickObserver<T> implements Observer<T> {
    private Disposable disposable;

    public abstract void onTick(@NonNull T t);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onTick(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public void dispose() {
        if (disposable != null) disposable.dispose();
    }
}
