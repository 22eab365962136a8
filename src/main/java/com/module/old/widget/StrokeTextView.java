/*
 * Draws outlined text by pairing this view with a second, unattached AppCompatTextView whose paint
 * strokes the glyphs. onDraw paints that copy first and then this view's normal text over it. The
 * copy receives its text during onMeasure and mirrors this view's measure specs, layout bounds and
 * layout params, so the two stay aligned.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.old.R;

/**
 * 描边字体
 */

public class StrokeTextView extends AppCompatTextView {

    private AppCompatTextView strokeText = null;

    /**
     * Turns the copy into a 6 px stroke outline in the white color resource, using this view's
     * gravity.
     */
    public void initStroke() {
        final TextPaint tp = strokeText.getPaint();
        tp.setStrokeWidth(6);
        tp.setStyle(Paint.Style.STROKE);
        strokeText.setTextColor(getResources().getColor(R.color.white));
        strokeText.setGravity(getGravity());
    }

    public StrokeTextView(Context context) {
        super(context);
        strokeText = new AppCompatTextView(context);
        initStroke();
    }

    public void clearStroke(){
        final TextPaint tp = strokeText.getPaint();
        tp.setStrokeWidth(0);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeText = new AppCompatTextView(context, attrs);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeText = new AppCompatTextView(context, attrs, defStyle);
        initStroke();
    }

    @Override
    public void onDraw(Canvas canvas) {
        strokeText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        strokeText.layout(l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence s1 = strokeText.getText();
        // The copy's text is refreshed only here, so a text change reaches the outline at the next
        // measure.
        if (s1 == null || !s1.equals(this.getText())) {
            strokeText.setText(this.getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        strokeText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBorderTextColor(int color){
        // Takes a color resource id, not a color value.
        strokeText.setTextColor(getResources().getColor(color));
        invalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeText.setLayoutParams(params);
    }
}
