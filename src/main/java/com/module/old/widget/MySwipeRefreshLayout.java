/*
 * A pull-to-refresh layout that leaves horizontal swipes to its children. Each gesture starts by
 * recording the down point. Once a move drifts sideways farther than the touch slop and farther
 * than it moves vertically, intercepting is set and every later move in that gesture passes
 * through untouched. All other events go to the base refresh handling.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{

	private final int touchSlop;
	private boolean intercepting;	//拦截flag，当横向滑动距离大于标准值的情况下flag=true，此flag为true的情况下，不再进行拦截
	private float initialX;			//记录DOWN的x值
	private float initialY;			//记录DOWN的y值

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:	//DOWN事件记录当前x，y的值
            initialY = ev.getY();
            initialX = ev.getX();
            intercepting = false;	//初始化拦截flag
            break;
        case MotionEvent.ACTION_MOVE:	//move事件判断水平滑动还是垂直滑动，如果是水平滑动则不拦截，且以后不再拦截
        	if(intercepting){			//如果已经标记为水平滑动，直接不拦截move事件
        		return false;
        	}
        	final float finalY = ev.getY();
            final float finalX = ev.getX();
            final float xDistance = Math.abs(finalX - initialX);
            final float yDistance = Math.abs(finalY - initialY);
            // With a slop of 8 px, a move of dx 20, dy 5 counts as horizontal. A move of dx 6
            // stays below the slop and falls through to the base class.
            if (xDistance > touchSlop && xDistance > yDistance) {		
            	intercepting = true;	//刷新flag为true
            	return false;		//水平滑动的话，不截获，直接返回false
			}
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        	intercepting = false;
        	break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
