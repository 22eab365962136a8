// Stand-in for PictureSelector 2.x's com.luck.picture.lib.widget.RecyclerPreloadView (not on Maven Central): a plain RecyclerView.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPreloadView extends RecyclerView {
    public RecyclerPreloadView(Context context) {
        super(context);
    }

    public RecyclerPreloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
