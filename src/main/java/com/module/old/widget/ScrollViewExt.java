/*
 * Extends ScrollView to report after each scroll whether its first child is scrolled to the very
 * top or the very bottom. The result is kept in atTop and atBottom. It is also pushed to two
 * optional listeners: one that gets every scroll plus throttled top and bottom events, and one
 * told whether the down image state applies, which is true only at the top.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {


	private ScrollViewListener scrollListener;
	private DownImageListener downImageListener;

	private boolean atTop;
	private boolean atBottom;

	public ScrollViewExt(Context context) {
		super(context);
	}

	public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isAtTop() {
		return atTop;
	}

	public boolean isAtBottom() {
		return atBottom;
	}

	/**
	 * Shared by the top and bottom callbacks, so at most one of them fires per 100 ms.
	 */
	private long lastCallbackTime;

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		View view = getChildAt(0);
		if (view == null)
			return;
		// Content still below the viewport, e.g. a 1500px child in a 1000px view scrolled to 500
		// gives 0, which means it is at the bottom.
		int diff = (view.getBottom() - (getHeight() + getScrollY()));
		atTop = false;
		atBottom = false;
		if (scrollListener != null) {
			scrollListener.onScroll();
		}
		// The bottom check runs first, so content shorter than the view reports bottom rather than
		// top.
		if (diff == 0) {
			// 处理到底部
			if (downImageListener != null) {
				downImageListener.onDownImageStateChanged(false);
			}
			atBottom = true;
			if (scrollListener != null && System.currentTimeMillis()-lastCallbackTime>100) {
				lastCallbackTime = System.currentTimeMillis();
				scrollListener.onScrollBottom();
			}
		} else if (getScrollY() == 0) {
			atTop = true;
			if (downImageListener != null) {
				downImageListener.onDownImageStateChanged(true);
			}
			if (scrollListener != null && System.currentTimeMillis()-lastCallbackTime>100) {
				lastCallbackTime = System.currentTimeMillis();
				scrollListener.onScrollTop();
			}
		} else
			if (downImageListener != null) {
				downImageListener.onDownImageStateChanged(false);
			}
	}

	public void setDownImageListener(
			DownImageListener downImageListener) {
		this.downImageListener = downImageListener;
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}

	public interface ScrollViewListener {

		void onScroll();
		
		void onScrollTop();

		void onScrollBottom();
	}

	public interface DownImageListener {

		void onDownImageStateChanged(boolean down);
	}
}
