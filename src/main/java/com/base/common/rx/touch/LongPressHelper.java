/*
 * Builder over a view's press gesture: longPress(view).throttle(period, unit).limit(n)
 * .subscribe(consumer). While held, a pressed event with count 1, 2, ... is delivered every
 * period, at most n per gesture; release always delivers one event. The limit applies per
 * gesture, so the next press starts again at 1.
 */
package com.base.common.rx.touch;

import android.view.View;

import com.base.common.rx.ValueConsumer;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class LongPressHelper {
    private final View view;
    /**
     * By default there is one tick per second and no cap on ticks.
     */
    private long periodMs = 1000;
    private int limit = Integer.MAX_VALUE;

    private LongPressHelper(View view) {
        this.view = view;
    }

    public static LongPressHelper longPress(View view) {
        return new LongPressHelper(view);
    }

    public LongPressHelper throttle(long period, TimeUnit unit) {
        this.periodMs = unit.toMillis(period);
        return this;
    }

    public LongPressHelper limit(int maxCount) {
        this.limit = maxCount;
        return this;
    }

    /**
     * Period and limit are copied when subscribe is called, so later throttle or limit calls only
     * change later subscriptions. The touch listener is installed right away, because the stream
     * is subscribed here.
     */
    public Disposable subscribe(final ValueConsumer<LongPressEvent> consumer) {
        final long period = periodMs;
        final int max = limit;
        return Observable.<LongPressEvent>create(emitter -> {
            // One-element arrays let the touch and tick lambdas share and change the count and the
            // ticker.
            final int[] count = {0};
            final Disposable[] ticker = {null};
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == android.view.MotionEvent.ACTION_DOWN) {
                    // A new press restarts the count at 0 and cancels any ticker left from an
                    // earlier gesture.
                    count[0] = 0;
                    if (ticker[0] != null) {
                        ticker[0].dispose();
                    }
                    // interval first fires after one full period, so a quick tap sends only the
                    // release event, with count 0. For example, a period of 500 ms, a limit of 3
                    // and a 2 s hold give counts 1, 2 and 3 at 0.5, 1.0 and 1.5 s, then a release
                    // event with count 3.
                    ticker[0] = Observable.interval(period, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(t -> {
                                if (count[0] < max) {
                                    count[0]++;
                                    emitter.onNext(new LongPressEvent(count[0], true));
                                }
                            });
                } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                    if (ticker[0] != null) {
                        ticker[0].dispose();
                        ticker[0] = null;
                    }
                    // Release and cancel both report the count reached.
                    emitter.onNext(new LongPressEvent(count[0], false));
                    count[0] = 0;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            });
            // Disposing the subscription stops a running ticker.
            emitter.setCancellable(() -> {
                if (ticker[0] != null) {
                    ticker[0].dispose();
                }
            });
        }).subscribe(consumer::accept);
    }
}
