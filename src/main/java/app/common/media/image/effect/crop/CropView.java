/*
 * Keeps one crop box in picture coordinates and answers touches on it. hitTest classifies a screen
 * point against the on-screen box, handleMotion turns a screen drag into a change of cropRect, and
 * draw strokes drawRect. drawRect is recomputed from cropRect through matrix only in refresh,
 * which handleMotion also runs. So after matrix or cropRect is changed from outside, refresh must
 * run before draw shows the change. setMode and handleMotion invalidate the host view; setSelected
 * and reset do not.
 */
package app.common.media.image.effect.crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * One crop box drawn over a ZoomImageView. cropRect is in picture coordinates, drawRect the same
 * box on screen through matrix (kept in step with the view's image matrix). hitTest answers 1
 * outside, 32 inside (move), or a sum of the edge flags 2/4/8/16 (grow).
 */
public class CropView {

    public enum ModifyMode {None, Move, Grow}

    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = 2;
    public static final int GROW_RIGHT_EDGE = 4;
    public static final int GROW_TOP_EDGE = 8;
    public static final int GROW_BOTTOM_EDGE = 16;
    public static final int MOVE = 32;
    /**
     * Tolerance in screen pixels: a touch within 20 px of an edge, measured on either side of it,
     * counts as grabbing that edge.
     */
    private static final float HYSTERESIS = 20f;

    private final View view;
    private final RectF imageRect;
    /**
     * The box given to the constructor. reset returns cropRect to it, so it stays unchanged for
     * the life of the object.
     */
    private final RectF initialRect;
    public RectF cropRect;
    public Rect drawRect;
    public Matrix matrix;
    public boolean needsFocus;
    private boolean selected;
    private ModifyMode mode = ModifyMode.None;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(View view, Matrix matrix, Rect imageRect, RectF cropRect) {
        this.view = view;
        // The matrix and rects are copied, so a later change to the caller's matrix does not move
        // the box until the matrix field is replaced and refresh runs.
        this.matrix = new Matrix(matrix);
        this.imageRect = new RectF(imageRect);
        this.cropRect = new RectF(cropRect);
        this.initialRect = new RectF(cropRect);
        this.drawRect = computeLayout();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
    }

    /**
     * Maps the picture-space box to screen space and rounds each side to whole pixels.
     */
    private Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public void refresh() {
        drawRect = computeLayout();
    }

    public void reset(boolean refresh) {
        cropRect.set(initialRect);
        selected = false;
        mode = ModifyMode.None;
        if (refresh) {
            refresh();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMode(ModifyMode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            view.invalidate();
        }
    }

    /**
     * The box is laid out fresh from the current matrix rather than taken from drawRect. Example
     * with the box on screen at 100..300 × 100..200: (105,150) is near the left edge and gives 2;
     * (200,150) is inside and gives 32; (500,500) gives 1.
     */
    public int hitTest(float x, float y) {
        Rect r = computeLayout();
        boolean vertical = y >= r.top - HYSTERESIS && y < r.bottom + HYSTERESIS;
        boolean horizontal = x >= r.left - HYSTERESIS && x < r.right + HYSTERESIS;
        int retval = GROW_NONE;
        if (Math.abs(r.left - x) < HYSTERESIS && vertical) retval |= GROW_LEFT_EDGE;
        if (Math.abs(r.right - x) < HYSTERESIS && vertical) retval |= GROW_RIGHT_EDGE;
        if (Math.abs(r.top - y) < HYSTERESIS && horizontal) retval |= GROW_TOP_EDGE;
        if (Math.abs(r.bottom - y) < HYSTERESIS && horizontal) retval |= GROW_BOTTOM_EDGE;
        // The GROW_NONE bit is cleared once any edge matched. A corner grab then reports two
        // flags, for example left plus top gives 10.
        if (retval == GROW_NONE && r.contains((int) x, (int) y)) retval = MOVE;
        else if (retval != GROW_NONE) retval &= ~GROW_NONE;
        return retval;
    }

    /** Moves (edge == 32) or resizes the box by a screen-space delta. */
    public void handleMotion(int edge, float dx, float dy) {
        Rect r = computeLayout();
        if (edge == GROW_NONE || r.width() == 0 || r.height() == 0) {
            return;
        }
        // Screen-to-picture factors. If cropRect is 400 wide and drawn 200 px wide, kx is 2, so a
        // 10 px drag moves the box 20 picture units.
        float kx = cropRect.width() / r.width();
        float ky = cropRect.height() / r.height();
        if (edge == MOVE) {
            cropRect.offset(dx * kx, dy * ky);
            // After the move the box is pushed back inside imageRect: first from the left and top,
            // then from the right and bottom.
            cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
            cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
        } else {
            // Each dragged edge is held at least one picture unit away from its opposite edge, so
            // the box cannot turn inside out.
            if ((edge & GROW_LEFT_EDGE) != 0) cropRect.left = Math.min(cropRect.right - 1, cropRect.left + dx * kx);
            if ((edge & GROW_RIGHT_EDGE) != 0) cropRect.right = Math.max(cropRect.left + 1, cropRect.right + dx * kx);
            if ((edge & GROW_TOP_EDGE) != 0) cropRect.top = Math.min(cropRect.bottom - 1, cropRect.top + dy * ky);
            if ((edge & GROW_BOTTOM_EDGE) != 0) cropRect.bottom = Math.max(cropRect.top + 1, cropRect.bottom + dy * ky);
            // A resize that reaches past the picture is clipped to imageRect.
            cropRect.intersect(imageRect);
        }
        refresh();
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        // Orange while the box is selected or being moved or resized, otherwise white.
        paint.setColor(selected || mode != ModifyMode.None ? Color.rgb(255, 138, 0) : Color.WHITE);
        canvas.drawRect(drawRect, paint);
    }
}
