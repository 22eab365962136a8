// Stand-in for PictureSelector 2.x's com.luck.picture.lib.widget.PreviewViewPager (not on Maven Central): a plain ViewPager.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {
    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
