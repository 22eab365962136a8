/*
 * Wraps SwipeRefreshLayout so that a mostly horizontal drag is left to child views instead of
 * starting a pull to refresh. Once a gesture is judged horizontal, every later move is passed
 * through until the next down, up or cancel resets the flag.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private float downY;
    private float downX;
    private boolean intercepted;//是否已判定为横向滑动，不再拦截事件
    private final int touchSlop;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled distance a finger may drift before the movement counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;

            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (intercepted) {
                    return false;
                }

                float moveY = ev.getY();
                float moveX = ev.getX();

                float xDelta = Math.abs(moveX - downX);
                float yDelta = Math.abs(moveY - downY);
                // A move counts as horizontal only when x travel passes the slop and beats y
                // travel. With slop 16, dx 30 and dy 10 is horizontal, while dx 30 and dy 40 falls
                // through to the parent.
                if (xDelta > touchSlop && xDelta > yDelta) {
                    intercepted = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                intercepted = false;
                break;
            default:
                break;
        }
        // Down, up, cancel and undecided moves all use SwipeRefreshLayout's own intercept rules.
        return super.onInterceptTouchEvent(ev);
    }
}
