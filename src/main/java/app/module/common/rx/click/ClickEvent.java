/*
 * One step of a held button: down true while held (count from 1, rising every 200 ms), false once
 * on release.
 */
package app.module.common.rx.click;

public class ClickEvent {
    public final boolean down;
    public final int count;

    public ClickEvent(boolean down, int count) {
        this.down = down;
        this.count = count;
    }
}
