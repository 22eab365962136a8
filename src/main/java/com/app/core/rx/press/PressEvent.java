/*
 * One step of a press gesture: pressed true while held (count = seconds held so far, from 1),
 * false once on release (count = steps reached).
 */
package com.app.core.rx.press;

public class PressEvent {
    public final int count;
    public final boolean pressed;

    public PressEvent(int count, boolean pressed) {
        this.count = count;
        this.pressed = pressed;
    }
}
