/*
 * ViewPager of the banner carousels (game and old ScrollImage): pages beside the current one are
 * drawn slightly smaller, so the neighbours peek in at reduced scale.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleViewPager extends ViewPager {
    private static final float MIN_SCALE = 0.9F;

    public ScaleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScaleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
                page.setScaleY(scale);
            }
        });
    }
}
