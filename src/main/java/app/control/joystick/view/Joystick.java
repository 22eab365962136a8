/*
 * On-screen joystick drawn into a container (the arcade room's move_controller_rl): init adds the
 * base and the knob, start enables touch, release removes them. Dragging moves the knob within
 * the base and reports the offset to the JoystickListener.
 * Stands in for the JitPack-only rustfisher uijoystick view the app was built with.
 */
package app.control.joystick.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.control.joystick.listener.JoystickListener;

public class Joystick {
    /**
     * Interval in ms between onTick calls while the knob is held; the first tick also comes one
     * interval after touch-down.
     */
    private static final long TICK_MS = 100;
    private final Context context;
    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout base;
    private View knob;
    private JoystickListener listener;
    private boolean enabled;

    /**
     * Reschedules itself after each call until removeCallbacks runs on release of the touch or in
     * release().
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick();
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public Joystick(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Must run before start: the base fills the container and the knob is centred in it.
     */
    public void init() {
        base = new FrameLayout(context);
        GradientDrawable baseBg = new GradientDrawable();
        baseBg.setShape(GradientDrawable.OVAL);
        baseBg.setColor(0x55FFFFFF);
        base.setBackground(baseBg);
        knob = new View(context);
        GradientDrawable knobBg = new GradientDrawable();
        knobBg.setShape(GradientDrawable.OVAL);
        knobBg.setColor(0xCCFFFFFF);
        knob.setBackground(knobBg);
        // The knob is 48 dp square, converted to pixels with the screen density.
        int knobSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        base.addView(knob, new FrameLayout.LayoutParams(knobSize, knobSize, Gravity.CENTER));
        container.addView(base, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void start() {
        // enabled is set even when init has not run. In that case no touch listener is attached
        // and later touches do nothing.
        enabled = true;
        if (base == null) {
            return;
        }
        base.setOnTouchListener((v, event) -> {
            if (!enabled) {
                return false;
            }
            // Radius is half the base's shorter side, at least 1 so the divisions below cannot
            // divide by zero.
            float radius = Math.max(1F, Math.min(v.getWidth(), v.getHeight()) / 2F);
            float dx = event.getX() - v.getWidth() / 2F;
            float dy = event.getY() - v.getHeight() / 2F;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) {
                        listener.onStart();
                    }
                    // The first tick is posted here; ACTION_UP or ACTION_CANCEL removes it.
                    handler.postDelayed(tick, TICK_MS);
                    // fall through to report the first position
                case MotionEvent.ACTION_MOVE:
                    // Offsets are clamped to -1..1, and y is negated so up is positive. In a 400
                    // px base, a touch at (300,100) gives dx 100, dy −100, so x = 0.5 and y = 0.5.
                    float x = Math.max(-1F, Math.min(1F, dx / radius));
                    float y = Math.max(-1F, Math.min(1F, -dy / radius));
                    // The knob travels at most half the radius. In the example above it moves 50
                    // px right and 50 px up.
                    knob.setTranslationX(x * radius / 2F);
                    knob.setTranslationY(-y * radius / 2F);
                    if (listener != null) {
                        listener.onMove(x, y);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(tick);
                    knob.setTranslationX(0F);
                    knob.setTranslationY(0F);
                    if (listener != null) {
                        listener.onEnd();
                    }
                    return true;
                // Other actions are still consumed, so the base keeps receiving the rest of the
                // gesture.
                default:
                    return true;
            }
        });
    }

    public void setListener(JoystickListener listener) {
        this.listener = listener;
    }

    /**
     * The tick stops and the views leave the container. A new init is required before start can
     * attach touch again.
     */
    public void release() {
        enabled = false;
        handler.removeCallbacks(tick);
        listener = null;
        if (base != null) {
            base.setOnTouchListener(null);
            container.removeView(base);
            base = null;
        }
    }
}
