/*
 * Draws a two-state switch whose thumb the user drags or taps, with a theme-colored layer over the
 * track whose opacity follows the thumb. onMeasure sizes the view and calls computeLayout, which
 * derives the thumb range minX..maxX and snaps the thumb to the stored state. onTouchEvent moves
 * currentX within that range and, on release, hands the chosen state to animateToState. That
 * method steps currentX on a worker thread while onDraw reads currentX and alphaValue, and it
 * reports the result to SlideListener through a Handler. All touches are ignored while disabled.
 */
package com.module.old.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.module.old.R;

@SuppressLint("DrawAllocation")
public class SlideSwitch extends View {

    /**
     * 长条形
     */
    public static final int SHAPE_RECT = 1;
    /**
     * 圆形
     */
    public static final int SHAPE_ROUND = 2;

    private boolean isOpen;
    private int themeColor;
    private boolean enabled = true;
    private int shapeType;
    /**
     * Thumb left edge at rest, used as the base for drag offsets; computeLayout and animateToState
     * overwrite this initial value.
     */
    private int lastPosition = 3;
    /**
     * alphaValue is the theme layer opacity: 0 when closed, 255 when open, and scaled linearly
     * with currentX in between.
     */
    private int downX, currentX, lastRawX, dragOffset, minX, maxX, alphaValue;
    private Paint paint = new Paint();
    private Rect trackRect, thumbRect;
    private SlideListener listener = null;
    /**
     * Identifies the newest animation; guarded by this view's lock. A running animation stops
     * writing once this no longer matches the value it started with.
     */
    private int animGeneration;
    private static final int MARGIN = 3;
    private static final int DEFAULT_COLOR =  Color.parseColor("#4ed964");

    public SlideSwitch(@NonNull Context context) {
        this(context, null);
    }

    public SlideSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.slideswitch);
        themeColor = typedArray.getColor(R.styleable.slideswitch_themeColor, DEFAULT_COLOR);
        isOpen = typedArray.getBoolean(R.styleable.slideswitch_isOpen, false);
        shapeType = typedArray.getInt(R.styleable.slideswitch_shape, SHAPE_RECT);
        typedArray.recycle();
    }

    /**
     * animateToState calls this from a worker thread, where invalidate must not be used, so it
     * switches to postInvalidate there.
     */
    private void refresh() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 设置开关状态
     */
    public void setState(boolean state) {
        isOpen = state;
        // Recomputing snaps currentX and alphaValue to the new state at once, with no animation
        // and no listener call.
        computeLayout();
        refresh();
    }

    /**
     * 获取当前状态
     */
    public boolean getState() {
        return isOpen;
    }

    /**
     * 测量控件尺寸
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        // With default 280: EXACTLY 400 gives 400, AT_MOST 200 gives 200, AT_MOST 500 gives 280,
        // and UNSPECIFIED keeps 280.
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {

            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * 计算背景区域与滑块范围
     */
    public void computeLayout() {
        // Reads the measured size, so the results mean something only after onMeasure has set it.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        trackRect = new Rect(0, 0, width, height);
        // The rect thumb is half the width, so width 280 gives maxX 140. The round thumb is a
        // square of height minus 6, so 280 by 140 gives maxX 280 - 134 - 3 = 143. Both leave a 3
        // px right margin.
        minX = MARGIN;
        //根据形状设置最大值
        maxX = shapeType == SHAPE_RECT ? width / 2 : width - (height - MARGIN * 2) - MARGIN;

        //根据开关状态设置当前坐标和透明度
        if (isOpen) {
            currentX = maxX;
            alphaValue = 255;
        } else {
            currentX = minX;
            alphaValue = 0;
        }

        // Keeping lastPosition in step means the next drag starts from the snapped thumb.
        lastPosition = currentX;
    }

    public interface SlideListener {
        void open();

        void close();
    }

    public void setShapeType(int type) {
        // Only stores the type; maxX and the width rule update at the next onMeasure.
        this.shapeType = type;
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        // Returning false while disabled leaves the event unconsumed, so the rest of the gesture
        // is not delivered here.
        if (!enabled) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getRawX();
                synchronized (this) {
                    animGeneration++;
                    lastPosition = currentX;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                lastRawX = (int) event.getRawX();
                dragOffset = lastRawX - downX;

                // The drag is measured from the DOWN point and added to the resting position, then
                // clamped. For example, resting at 3 with a 100 px drag and maxX 140 gives 103.
                int leftTemp = dragOffset + lastPosition;
                leftTemp = leftTemp > maxX ? maxX : leftTemp;
                leftTemp = leftTemp < minX ? minX : leftTemp;

                if (leftTemp < minX || leftTemp > maxX) {

                } else {
                    currentX = leftTemp;
                    // With currentX 70 and maxX 140 this gives 127, about half opacity.
                    alphaValue = (int) ((currentX * 255f) / maxX);
                    refresh();
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                int offset = (int) (event.getRawX() - downX);
                // The release point becomes the new base; a thumb past half of maxX settles open,
                // otherwise closed.
                lastPosition = currentX;
                boolean state = lastPosition > maxX / 2;

                // 位移很小时视为点击，切换状态
                if (Math.abs(offset) < MARGIN) {
                    // A tap on a closed switch resting at 3 yields state false, which is flipped
                    // here to true, so the switch animates open.
                    state = !state;
                }

                animateToState(state);
            }
            break;
        }
        // Consuming every event is what keeps MOVE and UP arriving after DOWN.
        return true;
    }

    @SuppressLint("HandlerLeak")
    public void animateToState(final boolean state) {

        // The no-argument Handler binds to the calling thread's Looper, so listener calls run
        // there; from onTouchEvent that is the main thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1)
                    listener.open();
                else
                    listener.close();
            }
        };

        final int gen;
        synchronized (this) {
            gen = ++animGeneration;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step moves 3 px and sleeps 3 ms. Going from 70 toward 140 it draws 70, 73
                // and so on up to 139; then 142 ends the loop and the thumb snaps to maxX.
                if (state) {
                    while (currentX <= maxX) {
                        synchronized (SlideSwitch.this) {
                            if (gen != animGeneration) return;
                            alphaValue = (int) ((currentX * 255f) / maxX);
                            refresh();
                            currentX += MARGIN;
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    synchronized (SlideSwitch.this) {
                        if (gen != animGeneration) return;
                        alphaValue = 255;
                        currentX = maxX;

                        isOpen = true;
                        // The message goes out only if a listener is set at this moment; handleMessage
                        // maps what 1 to open and 0 to close.
                        if (listener != null)
                            handler.sendEmptyMessage(1);
                        lastPosition = maxX;
                    }

                } else {
                    while (currentX >= minX) {
                        synchronized (SlideSwitch.this) {
                            if (gen != animGeneration) return;
                            alphaValue = (int) ((currentX * 255f) / maxX);
                            refresh();
                            currentX -= MARGIN;
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    synchronized (SlideSwitch.this) {
                        if (gen != animGeneration) return;
                        alphaValue = 0;

                        currentX = minX;

                        isOpen = false;
                        if (listener != null)
                            handler.sendEmptyMessage(0);

                        lastPosition = minX;
                    }

                }

            }
        }).start();

    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        refresh();
    }

    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These defaults are in pixels and apply when the parent does not fix the size.
        int defaultW = 280;
        int defaultH = 140;
        int width = measureDimension(defaultW, widthMeasureSpec);
        int height = measureDimension(defaultH, heightMeasureSpec);

        // A round switch that is narrower than it is tall is widened to twice its height, so 100
        // by 140 becomes 280 by 140.
        if (shapeType == SHAPE_ROUND && width < height) {
            width = height * 2;
        }
        setMeasuredDimension(width, height);
        computeLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (shapeType == SHAPE_RECT) {
            //灰色背景
            paint.setColor(Color.GRAY);
            canvas.drawRect(trackRect, paint);
            //主题色背景
            paint.setColor(themeColor);

            paint.setAlpha(alphaValue);
            canvas.drawRect(trackRect, paint);

            // The thumb is half the view wide minus the margin, drawn from currentX with a 3 px
            // inset top and bottom.
            thumbRect = new Rect(currentX, MARGIN, currentX + (getMeasuredWidth() / 2) - MARGIN, getMeasuredHeight() - MARGIN);
            paint.setColor(Color.WHITE);
            canvas.drawRect(thumbRect, paint);
        } else {
            double w = trackRect.height();
            // The corner radius is height / 1.8 truncated, minus 3; height 140 gives rW 77 and a
            // radius of 74.
            long rW = (int) (w / 1.8);

            paint.setColor(Color.argb(255, 234, 228, 228));
            RectF bgGrayRect = new RectF(trackRect);
            canvas.drawRoundRect(bgGrayRect, rW - MARGIN, rW - MARGIN, paint);

            paint.setColor(themeColor);
            paint.setAlpha(alphaValue);
            RectF bgThemeRect = new RectF(trackRect);
            canvas.drawRoundRect(bgThemeRect, rW - MARGIN, rW - MARGIN, paint);

            // While the switch is disabled and open, a fixed-color layer covers the theme layer at
            // full opacity.
            if (!enabled && isOpen) {
                paint.setColor(Color.argb(255, 179, 226, 188));
                RectF bgEnableRect = new RectF(trackRect);
                canvas.drawRoundRect(bgEnableRect, rW - MARGIN, rW - MARGIN, paint);
            }

            thumbRect = new Rect(currentX, MARGIN, currentX + trackRect.height() - MARGIN * 2, trackRect.height() - MARGIN);
            paint.setColor(Color.WHITE);
            RectF itemRect = new RectF(thumbRect);
            canvas.drawRoundRect(itemRect, rW - MARGIN, rW - MARGIN, paint);
        }
    }

}
