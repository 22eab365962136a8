/*
 * Root of the chat input dialog: a FrameLayout that reports its size changes, so the dialog can
 * close when the soft keyboard goes away. type is 0 for the first layout (no old size yet) and 1
 * for every later change.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {

    public interface OnResizeListener {
        void onResize(int w, int h, int oldw, int oldh, int type);
    }

    private OnResizeListener onResizeListener;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.onResizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onResizeListener != null) {
            onResizeListener.onResize(w, h, oldw, oldh, oldh == 0 ? 0 : 1);
        }
    }
}
