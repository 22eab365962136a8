package com.module.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The on/off slide switch of the settings layouts: the old module's SlideSwitch under the name the
 * common layouts use (one implementation; SlideListener is inherited).
 */
public class SlideSwitch extends com.module.old.widget.SlideSwitch {

    public SlideSwitch(@NonNull Context context) {
        super(context);
    }

    public SlideSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
