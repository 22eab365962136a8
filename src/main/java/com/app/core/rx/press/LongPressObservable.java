/*
 * Turns holding a view into a stream: while the finger is down a pressed event with a rising
 * count is emitted every second (on the main thread); lifting or cancelling emits one release
 * event. Each subscription installs its own touch listener, so a re-subscribed stream starts a
 * fresh count. The listener returns false, so the view still gets its click.
 */
package com.app.core.rx.press;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.base.common.rx.touch.LongPressEvent;

public class LongPressObservable {
    static final long STEP_MS = 1000;

    @SuppressLint("ClickableViewAccessibility")
    public static Observable<LongPressEvent> from(final View view) {
        return Observable.create(emitter -> {
            final int[] count = {0};
            final Disposable[] ticker = {null};
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        count[0] = 0;
                        if (ticker[0] != null) {
                            ticker[0].dispose();
                        }
                        ticker[0] = Observable.interval(STEP_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(t -> {
                                    count[0]++;
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(new LongPressEvent(count[0], true));
                                    }
                                });
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (ticker[0] != null) {
                            ticker[0].dispose();
                            ticker[0] = null;
                        }
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new LongPressEvent(count[0], false));
                        }
                        count[0] = 0;
                        break;
                    default:
                        break;
                }
                return false;
            });
            emitter.setCancellable(() -> {
                if (ticker[0] != null) {
                    ticker[0].dispose();
                }
            });
        });
    }
}
