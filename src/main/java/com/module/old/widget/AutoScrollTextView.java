/*
 * Draws its text as one line that slides right to left across the screen width and loops; a tap
 * toggles the motion. setupScroll must run after the text is set and before scrolling, because it
 * captures the text, paint, widths and baseline that onDraw uses. Until then nothing is drawn.
 */
package com.module.old.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动滚动View 仅横向
 */
public class AutoScrollTextView extends AppCompatTextView implements View.OnClickListener {
    public static final String TAG = AutoScrollTextView.class.getSimpleName();

    private float textWidth = 0f;
    private float screenWidth = 0f;
    private float currentX = 0f;
    private float baselineY = 0f;
    private float resetX = 0f;
    private float loopWidth = 0f;
    public boolean scrolling = false;
    private Paint paint = null;
    private String text = "";

    public AutoScrollTextView(Context context) {
        super(context);
        initClickListener();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        initClickListener();
    }

    private void initClickListener() {
        setOnClickListener(this);
    }

    // 开始滑动
    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    // 停止滑动
    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    // 设置滑动
    public void setupScroll(Activity activity) {
        // This is the TextView's own paint, so the white color is set on it too.
        this.paint = this.getPaint();
        this.paint.setColor(Color.WHITE);
        this.text = getText().toString();
        this.textWidth = this.paint.measureText(this.text);
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        this.screenWidth = metric.widthPixels;
        // The draw x is resetX − currentX, so starting at textWidth puts the text at screenWidth,
        // entering from the right edge.
        this.currentX = this.textWidth;
        // 文字结束点（消失点）
        this.resetX = this.screenWidth + this.textWidth;
        // currentX resets once past this, when x falls below −textWidth: a 1080px screen and 200px
        // text give x from 1080 to −200, 640 steps of 2px.
        this.loopWidth = this.screenWidth + this.textWidth * 2.0f;
        this.baselineY = this.getTextSize() + this.getPaddingTop();// 基准线
    }

    // 检测当前滚动状态
    @Override
    public void onClick(View v) {
        if (this.scrolling) {
            this.stopScroll();
        } else {
            this.startScroll();
        }
    }

    // 画出文本信息
    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the ordinary TextView text is not drawn and only this
        // manual line appears.
        if (this.paint != null) {
            canvas.drawText(this.text, this.resetX - this.currentX, this.baselineY, this.paint);
        }
        if (!this.scrolling) {
            return;
        }
        this.currentX += 2.0f;
        if (this.currentX > this.loopWidth) {
            this.currentX = this.textWidth;
        }
        // Redraws itself every frame while scrolling, so the speed is 2px per frame and depends on
        // the frame rate.
        this.invalidate();
    }
}
