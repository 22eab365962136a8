/*
 * Folds a room's side buttons away during play. Targets (side buttons) and spotlight targets
 * (box, progress) slide out when collapsed; the show button (with its arrow image) appears while
 * they are folded and toggles them. startDelayed folds after a delay, show toggles, hide restores
 * everything and hides the show button.
 */
package com.base.api.widget.anim;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private static final long DURATION = 300;
    private final List<View> targets = new ArrayList<>();
    private final List<View> spotlightTargets = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View showButton;
    private ImageView showButtonImage;
    private boolean collapsed;

    public void addTarget(View view) {
        targets.add(view);
    }

    public void addSpotlightTarget(View view) {
        spotlightTargets.add(view);
    }

    public void setShowButton(View button, ImageView image) {
        this.showButton = button;
        this.showButtonImage = image;
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    }

    public void startDelayed(long delayMs) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> collapse(true), delayMs);
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        collapse(!collapsed);
    }

    public void hide() {
        handler.removeCallbacksAndMessages(null);
        collapse(false);
        if (showButton != null) {
            showButton.setVisibility(View.GONE);
        }
    }

    private void collapse(boolean fold) {
        collapsed = fold;
        for (View v : targets) {
            slide(v, fold);
        }
        for (View v : spotlightTargets) {
            slide(v, fold);
        }
        if (showButton != null && fold) {
            showButton.setVisibility(View.VISIBLE);
        }
        if (showButtonImage != null) {
            showButtonImage.setRotation(fold ? 180F : 0F);
        }
    }

    private static void slide(View v, boolean fold) {
        if (v == null) {
            return;
        }
        float dx = fold ? -(v.getRight() > 0 ? v.getRight() : v.getWidth() * 2F) : 0F;
        v.animate().translationX(dx).alpha(fold ? 0F : 1F).setDuration(DURATION).start();
    }
}
