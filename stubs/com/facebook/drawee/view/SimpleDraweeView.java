// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView (Fresco's image pipeline needs native libraries): an ImageView that attaches its controller while it is attached to a window.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends AppCompatImageView {
    private DraweeController controller;
    private boolean attached;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No image hierarchy is drawn here; the controller only gets attach and detach calls and never
     * supplies an image to show.
     */
    public void setController(DraweeController draweeController) {
        if (controller != null && attached) {
            controller.onDetach();
        }
        controller = draweeController;
        if (controller != null && attached) {
            controller.onAttach();
        }
    }

    public DraweeController getController() {
        return controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (controller != null) {
            controller.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        if (controller != null) {
            controller.onDetach();
        }
        super.onDetachedFromWindow();
    }
}
