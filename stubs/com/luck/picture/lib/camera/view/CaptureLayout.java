// Stand-in for PictureSelector 2.x's com.luck.picture.lib.camera.view.CaptureLayout (not on Maven Central): a plain FrameLayout.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
