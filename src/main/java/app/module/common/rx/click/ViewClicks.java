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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ViewClicks {
    static final long REPEAT_MS = 200;

    @SuppressLint("ClickableViewAccessibility")
    public static Observable<ClickEvent> clicks(final View view) {
        return Observable.create(emitter -> {
            final int[] count = {0};
            final Disposable[] ticker = {null};
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        count[0] = 1;
                        emitter.onNext(new ClickEvent(true, count[0]));
                        if (ticker[0] != null) {
                            ticker[0].dispose();
                        }
                        ticker[0] = Observable.interval(REPEAT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(t -> {
                                    count[0]++;
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(new ClickEvent(true, count[0]));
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
                            emitter.onNext(new ClickEvent(false, count[0]));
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
