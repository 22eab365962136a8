/*
 * Gives each item fixed pixel insets, which RecyclerView adds around the child view. With offsets
 * 8, 0, 8, 0, two neighbours in a row sit 16 px apart.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same offsets (left, top, right, bottom, in pixels) around every item. */
public class RvItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public RvItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Sets the same rect for every position, including the first and last, so the list edges
        // get the same insets as the gaps between items.
        outRect.set(left, top, right, bottom);
    }
}
