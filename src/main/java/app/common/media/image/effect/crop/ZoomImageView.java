/*
 * Shows a bitmap through an image matrix built from two parts. baseMatrix fits the whole bitmap
 * inside the view and is rebuilt on each layout. suppMatrix holds the zoom and pan and survives
 * layout. Every change goes through getImageViewMatrix, which combines base and then supp into one
 * reused matrix and passes it to setImageMatrix. getScale reads suppMatrix only, so a scale of 1
 * means the fitted picture. zoomTo caps the scale at MAX_SCALE and recentres; translateBy and
 * panBy move the picture with no bound.
 */
package app.common.media.image.effect.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap fitted to the view (scale 1) and can be zoomed and panned on top
 * of that through its image matrix. state is free for subclasses (0 = editing).
 */
public class ZoomImageView extends ImageView {

    /** The bitmap being shown. */
    public static class BitmapHolder {
        private Bitmap bitmap;

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * A cap relative to the fitted size, so 4 means four times the fit-to-view size, not four
     * times the bitmap's pixels.
     */
    public static final float MAX_SCALE = 4f;

    protected final BitmapHolder bitmapHolder = new BitmapHolder();
    protected int state;
    /** Fit-to-view matrix. */
    private final Matrix baseMatrix = new Matrix();
    /** Zoom and pan applied after baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed, or ImageView would ignore the matrices set below.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmapHolder.bitmap = bm;
        // A new bitmap discards any zoom and pan left from the previous one.
        resetDisplay();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The view size is only final after layout, so the fit is recomputed here while the user's
        // zoom and pan are kept.
        if (bitmapHolder.getBitmap() != null) {
            fitBase();
            setImageMatrix(getImageViewMatrix());
        }
    }

    private void fitBase() {
        baseMatrix.reset();
        Bitmap bm = bitmapHolder.getBitmap();
        // Before layout the size is zero, so baseMatrix stays identity until onLayout fits it.
        if (bm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Uniform fit, centred. A 2000×1000 bitmap in a 1080×1920 view gives scale min(0.54, 1.92)
        // = 0.54, so 1080×540, shifted down (1920 − 540) / 2 = 690.
        float scale = Math.min(getWidth() / (float) bm.getWidth(), getHeight() / (float) bm.getHeight());
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - bm.getWidth() * scale) / 2f, (getHeight() - bm.getHeight() * scale) / 2f);
    }

    /**
     * Returns the same displayMatrix instance each time, so a caller that keeps it sees later
     * changes.
     */
    protected Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /**
     * Reads only the x scale of suppMatrix. This holds as long as nothing rotates or skews it.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Back to the fitted picture. */
    public void resetDisplay() {
        suppMatrix.reset();
        fitBase();
        setImageMatrix(getImageViewMatrix());
    }

    /** Applies the current zoom and pan again. */
    public void refreshDisplay() {
        setImageMatrix(getImageViewMatrix());
        invalidate();
    }

    public void scaleAt(float scaleBy, float px, float py) {
        suppMatrix.postScale(scaleBy, scaleBy, px, py);
        setImageMatrix(getImageViewMatrix());
    }

    public void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    public void panBy(float dx, float dy) {
        translateBy(dx, dy);
    }

    public void zoomTo(float scale, float cx, float cy) {
        scale = Math.min(scale, MAX_SCALE);
        // Scales by the ratio of target to current scale. Going from 2 to 3 posts a factor of 1.5
        // around (cx, cy).
        scaleAt(scale / getScale(), cx, cy);
        center(true, true);
    }

    /** Zooms to scale around (cx, cy) over durationMs. */
    public void zoomTo(final float scale, final float cx, final float cy, final float durationMs) {
        final float startScale = getScale();
        // Linear change per millisecond. From 1 to 3 over 200 ms the step is 0.01, so at 100 ms
        // the scale is 2.
        final float step = (scale - startScale) / durationMs;
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // t is capped at durationMs, so the last frame lands exactly on the target scale.
                float t = Math.min(durationMs, SystemClock.uptimeMillis() - start);
                zoomTo(startScale + step * t, cx, cy);
                // Each frame reposts itself on the main thread until the duration has passed.
                if (t < durationMs) {
                    handler.post(this);
                }
            }
        });
    }

    /** Keeps the picture centred on the axes where it is smaller than the view, else on-screen. */
    public void center(boolean horizontal, boolean vertical) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Uses the drawable's intrinsic size, so the rect is the picture's current bounds on
        // screen.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        float dx = 0, dy = 0;
        if (vertical) {
            int h = getHeight();
            if (rect.height() < h) {
                // A picture shorter than the view is centred. With height 1920, a 540-high picture
                // at top 100 moves by (1920 − 540) / 2 − 100 = 590.
                dy = (h - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < h) {
                dy = h - rect.bottom;
            }
        }
        if (horizontal) {
            int w = getWidth();
            if (rect.width() < w) {
                dx = (w - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < w) {
                dx = w - rect.right;
            }
        }
        if (dx != 0 || dy != 0) {
            translateBy(dx, dy);
        }
    }
}
