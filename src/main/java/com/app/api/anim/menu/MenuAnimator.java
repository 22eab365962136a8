/*
 * Coin-room name of the side-button folder (see ViewAnimator): addView = side button, addTarget =
 * spotlight target, setToggle = show button, toggle = show, reset = hide.
 */
package com.app.api.anim.menu;

import android.view.View;
import android.widget.ImageView;

import com.base.api.widget.anim.ViewAnimator;

public class MenuAnimator {
    private final ViewAnimator animator = new ViewAnimator();

    public void addView(View view) {
        animator.addTarget(view);
    }

    public void addTarget(View view) {
        animator.addSpotlightTarget(view);
    }

    public void setToggle(View button, ImageView image) {
        animator.setShowButton(button, image);
    }

    public void startDelayed(long delayMs) {
        animator.startDelayed(delayMs);
    }

    public void toggle() {
        animator.show();
    }

    public void reset() {
        animator.hide();
    }
}
