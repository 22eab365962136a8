/*
 * Press-and-hold stream of a button: a down event at once on touch, then one every 200 ms while
 * held (count rising from 1), and one up event on release. Each subscription installs its own
 * touch listener, so a re-subscribed stream counts afresh; the view still gets its click.
 */
package app.module.common.rx.click;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ViewClicks {
    static final long REPEAT_MS = 200;

    public static Observable<ClickEvent> clicks(final View view) {
        return holds(view, REPEAT_MS, true, ClickEvent::new);
    }

    /**
     * The hold stream of a view: (pressed, count) events made by the factory, one every stepMs
     * while held with the count rising (atOnce: one more at the touch itself, counted 1), and one
     * release event with the last count.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static <E> Observable<E> holds(final View view, final long stepMs, final boolean atOnce,
                                          final BiFunction<Boolean, Integer, E> factory) {
        return Observable.create(emitter -> {
            final int[] count = {0};
            final Disposable[] ticker = {null};
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        count[0] = atOnce ? 1 : 0;
                        if (atOnce) {
                            emitter.onNext(factory.apply(true, count[0]));
                        }
                        if (ticker[0] != null) {
                            ticker[0].dispose();
                        }
                        ticker[0] = Observable.interval(stepMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(t -> {
                                    count[0]++;
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(factory.apply(true, count[0]));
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
                            emitter.onNext(factory.apply(false, count[0]));
                        }
                        count[0] = 0;
                        break;
                    default:
                        break;
                }
                return false;
            });
            emitter.setCancellable(() -> {
                view.setOnTouchListener(null);
                if (ticker[0] != null) {
                    ticker[0].dispose();
                }
            });
        });
    }
}
