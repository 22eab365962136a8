/*
 * Sets up a one-second animation along a quadratic Bezier curve from startPoint to endPoint and
 * removes the view from its parent when it ends. startArcAnimation needs both points set first and
 * derives the control point. BezierEvaluator supplies the intermediate points, and
 * onAnimationUpdate places the view at the point it is given.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 动画效果类
 */
public class AnimationImageView extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {

    public Point startPoint;
    public Point endPoint;
    private Context hostContext;

    public AnimationImageView(Context context) {
        super(context);
        this.hostContext = context;
    }

    public AnimationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;
    }

    /***
     * 贝塞尔曲线中间过程的点的获取
     */
    public class BezierEvaluator implements TypeEvaluator<Point> {

        private Point controlPoint;

        public BezierEvaluator(Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            // Quadratic Bezier (1−t)²·start + 2t(1−t)·control + t²·end, truncated to int; start
            // (100,500), control (200,360), end (300,900) at t = 0.5 give (200, 530).
            int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x +
                    t * t * endValue.x);

            int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y +
                    t * t * endValue.y);
            return new Point(x, y);
        }
    }

    public static float dpToPx(final float dp, Context context) {
        // densityDpi/160 is the pixels-per-dp scale, so 70dp at 320 dpi is 140px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Point curPoint = (Point) animation.getAnimatedValue();
        setX(curPoint.x);
        setY(curPoint.y);
        invalidate();
    }

    public void startArcAnimation() {
        if (startPoint == null || endPoint == null) {
            return;
        }
        AnimationImageView commodity = this;
        int midX = (startPoint.x + endPoint.x) / 2;
        // The control point sits midway across and 70dp above the start, since screen y grows
        // downward, which bends the path into an upward arc.
        int midY = (int) (startPoint.y - dpToPx(70, hostContext));
        Point controlPoint = new Point(midX, midY);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator.setTarget(commodity);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(this);
        // The removal casts getParent(), so the view must still sit inside a ViewGroup when the
        // animation ends.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) getParent()).removeView(commodity);
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    public void setEndPosition(Point endP) {
        endPoint = endP;
    }

    public void setStartPosition(Point startP) {
        // Changes the caller's Point itself, moving it up 10px, and keeps that same object as
        // startPoint.
        startP.y -= 10;
        startPoint = startP;
    }
}
