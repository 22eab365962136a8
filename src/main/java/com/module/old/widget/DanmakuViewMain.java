/*
 * Single-lane form of the same scroller: one item slides across at a time, and later items wait in
 * a list. initViews must run before addFloat, which either starts the lane through showFirstItem
 * and slideItem or queues the item. When the slide ends, the lane and scroll view are hidden and a
 * message 500 ms later re-submits the oldest queued item. clear and releaseAll set released so
 * that further additions are ignored.
 */
package com.module.old.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;
import com.module.old.bean.FloatInfo;

import java.util.ArrayList;
import java.util.List;

public class DanmakuViewMain extends LinearLayout {

    private LinearLayout itemLayout1;
    public Context context;
    /**
     * Items waiting for the single lane, served oldest first.
     */
    private List<FloatInfo> pendingItems = new ArrayList<>();
    private DanmakuItemView danmakuItem1;
    private int screenWidth;
    private HorizontalScrollView scrollView1;
    private boolean initialized;
    private boolean released;

    /**
     * As an anonymous inner class, the handler keeps a reference to this view while messages are
     * pending.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            if (pendingItems.size() > 0 && danmakuItem1.getVisibility() == GONE) {
                FloatInfo floatInfo = pendingItems.remove(0);
                scrollView1.setVisibility(VISIBLE);
                showFirstItem(floatInfo);
            }
        }
    };


    public DanmakuViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DanmakuViewMain(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Fields stay null until this inflates the layout into this view, so it must precede addFloat.
     */
    public void initViews(int width) {
        screenWidth = width;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_view_main, this);
        itemLayout1 = findViewById(R.id.item_ll1);
        danmakuItem1 = findViewById(R.id.damaku_item1);
        scrollView1 = findViewById(R.id.h_sc1);
        initialized = true;
    }

    public boolean isInitialized(){
        return initialized;
    }

    /**
     * With screenWidth 1080, a 400 px item moves from 400 to -1080 over 9000 ms. The end handler
     * does not check released; a message it posts after release finds the queue empty and does
     * nothing.
     */
    private void slideItem(final LinearLayout layout, int danmakuWidth) {
        int duration = getDuration(screenWidth + danmakuWidth);

        float totalTranslationX = danmakuWidth > screenWidth ? -danmakuWidth - 100 : -screenWidth;
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationX", danmakuWidth, totalTranslationX);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                danmakuItem1.setVisibility(GONE);
                scrollView1.setVisibility(GONE);
                messageHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator.start();
    }

    /**
     * The buckets are the same as in DanmakuView; the argument is screen width plus item width.
     */
    private int getDuration(int danmakuWidth) {
        if(danmakuWidth <= 1400) {
            return 8000;
        } else if(danmakuWidth <= 1800) {
            return 9000;
        } else if(danmakuWidth <= 2200) {
            return 11000;
        } else if(danmakuWidth <= 2600) {
            return 12000;
        } else {
            return 13000;
        }
    }

    /**
     * Measures with unconstrained specs so that the natural content width sets the travel
     * distance.
     */
    private void showFirstItem(FloatInfo floatInfo) {
        danmakuItem1.setContent(floatInfo);
        danmakuItem1.setVisibility(VISIBLE);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        danmakuItem1.measure(w, h);
        int danmakuWidth = danmakuItem1.getMeasuredWidth();
        slideItem(itemLayout1, danmakuWidth);
    }

    /**
     * Stops the queue and further additions but neither hides the view nor cancels the running
     * slide.
     */
    public void clear() {
        pendingItems.clear();
        released = true;
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Same as clear, and also hides the whole view.
     */
    public void releaseAll() {
        pendingItems.clear();
        released = true;
        messageHandler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }

    public synchronized void addFloat(final FloatInfo floatInfo) {
        if(released) {
            return;
        }

        scrollView1.setVisibility(VISIBLE);
        // A GONE item with an empty queue means the lane is free; otherwise the item waits for the
        // next end-of-slide message.
        if (danmakuItem1.getVisibility() == GONE && pendingItems.isEmpty()) {
            showFirstItem(floatInfo);
        } else {
            pendingItems.add(floatInfo);
        }
    }
}
