/*
 * Turns holding a view into a stream: while the finger is down a pressed event with a rising
 * count is emitted every second (on the main thread); lifting or cancelling emits one release
 * event. Each subscription installs its own touch listener, so a re-subscribed stream starts a
 * fresh count. The listener returns false, so the view still gets its click.
 */
package com.app.core.rx.press;

import android.view.View;

import app.module.common.rx.click.ViewClicks;
import io.reactivex.rxjava3.core.Observable;

import com.base.common.rx.touch.LongPressEvent;

public class LongPressObservable {
    static final long STEP_MS = 1000;

    public static Observable<LongPressEvent> from(final View view) {
        return ViewClicks.holds(view, STEP_MS, false, (pressed, count) -> new LongPressEvent(count, pressed));
    }
}
