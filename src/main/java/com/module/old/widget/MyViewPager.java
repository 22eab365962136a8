/*
 * A view pager whose height follows the measured height of the child at the current item index.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 可设置高度的viewpager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * 按当前页子view测量出的高度设置自身的高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = findCurrentChild();
        if (view!=null) {
            // An unspecified height lets the child report its natural height, which then becomes
            // the pager's exact height. With no such child, the incoming spec is used unchanged.
            view.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    /*
     * 子view顺序与页序号无关，取左边界最接近当前滚动位置的非装饰子view
     */
    private View findCurrentChild() {
        View current = null;
        int best = Integer.MAX_VALUE;
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof ViewPager.LayoutParams
                    && ((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - target);
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }
}
