/*
 * Gives every grid cell except the first in each row a left gap of space. Every cell gets a bottom
 * gap of bottom when that is positive, otherwise space.
 */
package com.module.common.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int space = 0;
    private int lineCount = 1;
    private int bottom = 0;
    private int horizontalSpacing;

    public GridItemDecoration(int space, int lineCount){
        this.space = space;
        this.lineCount = lineCount;
    }

    public GridItemDecoration(int space, int bottom, int lineCount){
        this.space = space;
        this.lineCount = lineCount;
        this.bottom = bottom;
        this.horizontalSpacing = (lineCount - 1) * space / lineCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With lineCount 3, positions 0, 3 and 6 get no left gap and all others get space.
        // NO_POSITION (-1) gives -1 % 3 = -1, so such a view also gets space. A lineCount of 0
        // throws ArithmeticException here.
        if (position % lineCount == 0){
            outRect.left = 0;
        }else{
            outRect.left = space;
        }
        if (bottom > 0) {
            outRect.bottom = bottom;
        } else {
            outRect.bottom = space;
        }
    }
}
