/*
 * One step of a LongPressHelper gesture: pressed true while held (count from 1), false once on
 * release.
 */
package com.base.common.rx.touch;

public class LongPressEvent {
    public final int count;
    public final boolean pressed;

    public LongPressEvent(int count, boolean pressed) {
        this.count = count;
        this.pressed = pressed;
    }
}
