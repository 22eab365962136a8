/*
 * A vertical wheel picker used by the city and birthday pop-ups (pop_select_city, pop_select_birthday).
 * It draws a window of items around the selected one, follows the finger while dragged, and snaps to
 * the nearest item on release, then reports the new index to its OnItemSelectedListener.
 */
package com.module.old.widget.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Number of rows the measured height holds: with 88px rows the wheel asks for 7 * 88 = 616px.
     */
    private static final int VISIBLE_COUNT = 7;

    /**
     * Copy of the caller's list; getItems returns this live list, so editing it bypasses the
     * clamping that setItems does.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic;
    /**
     * Index of the selected row, kept in 0..size-1 whenever items is non-empty and 0 when it is
     * empty.
     */
    private int currentItem;
    /**
     * Row pitch in pixels, 2.2 times the text size: 16sp at density 2 and font scale 1 is 32px, so
     * rows are 70.4px.
     */
    private float itemHeight;
    /**
     * Pixel shift of the rows from their rest position during a drag. ACTION_MOVE keeps it within
     * half a row either way unless the wheel is held at an end, and a release, a new list or a new
     * index resets it to 0.
     */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        itemHeight = textSize * 2.2f;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the old selection if it still fits, else moves to the last row: index 9 with a new
        // 5-item list becomes 4.
        currentItem = items.isEmpty() ? 0 : Math.min(currentItem, items.size() - 1);
        scrollOffset = 0;
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            currentItem = 0;
        } else {
            currentItem = Math.max(0, Math.min(index, items.size() - 1));
        }
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The selected item's text, or "" when the wheel is empty. */
    public String getCurrentText() {
        return items.isEmpty() ? "" : items.get(currentItem);
    }

    /**
     * No redraw here; the flag is read at the next draw or drag.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        itemHeight = px * 2.2f;
        // A new text size changes the row pitch and so the measured height, hence a layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Truncated to whole pixels; resolveSize may still cap it to the parent's spec.
        int height = (int) (itemHeight * VISIBLE_COUNT);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The two lines bound the centre band, one row high, where the selected text rests.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        // half is 4, so nine rows from -4 to 4 are drawn, one past each visible edge, so a row
        // sliding in under scrollOffset already appears.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Wraps negative indices too: with 5 items, currentItem 0 and i = -2 give ((-2 %
                // 5) + 5) % 5 = 3.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // The row lying within half a row of the centre gets the dark paint, so mid-drag the
            // highlight follows the row nearest the band, not the selected index.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            String text = items.get(index);
            // Only the row at the selected index carries the label.
            if (i == 0 && label != null) {
                text = text + label;
            }
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs on y.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag once it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Moving past half an item hands the selection to the neighbour.
                while (scrollOffset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    // With 88px rows an offset of 100 becomes 12 and the selection moves one row
                    // back, so a finger moving down selects lower indices. At a non-cyclic end the
                    // loop stops and the offset keeps growing, so the rows drift until release.
                    scrollOffset -= itemHeight;
                    currentItem = cyclic ? (currentItem - 1 + items.size()) % items.size() : currentItem - 1;
                }
                while (scrollOffset < -itemHeight / 2 && (cyclic || currentItem < items.size() - 1)) {
                    scrollOffset += itemHeight;
                    currentItem = cyclic ? (currentItem + 1) % items.size() : currentItem + 1;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap is instant, with no animation, and the listener hears the index even
                // when it did not change or the gesture was cancelled.
                scrollOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
