/*
 * Question dialog with an optional icon and title, a message and a confirm button (plus a cancel
 * button when a cancel text is given). The show forms differ only in argument order.
 */
package com.app.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its whole view tree in code once, in the constructor, and reuses it. Every show variant
 * passes into the eight-argument show, which refills the icon, title, message and both buttons,
 * rebinds both click listeners and applies cancelability before showing. Calling show while the
 * dialog is visible updates its content in place rather than opening a second window. Any view
 * whose text is empty is hidden, so optional parts drop out of the layout.
 */
public class ConfirmDialog extends Dialog {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button sureButton;

    public ConfirmDialog(Context context) {
        super(context);
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // pad is 16dp in pixels and sizes the rest. On a 3x display pad = 48, the minimum width =
        // 48 * 16 = 768 px (256dp), and the corner radius = 36 px (12dp).
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad * 0.75f);
        root.setBackground(bg);
        iconView = new ImageView(context);
        root.addView(iconView);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad, 0, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        sureButton = new Button(context);
        // Zero width with equal weights splits the button row in half. When the cancel button is
        // GONE it takes no share, so the confirm button fills the row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sureButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (getWindow() != null) {
            // Clearing the window background lets the rounded white GradientDrawable act as the
            // dialog's visible shape.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Null or empty text sets GONE, which also frees the view's space. This is what makes the
     * title, message and cancel button optional.
     */
    private static void text(TextView v, CharSequence t) {
        v.setText(t);
        v.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param onSure     confirm click (the dialog stays open; callers dismiss it)
     * @param msg        message
     * @param onCancel   cancel click, or null to just dismiss
     * @param cancel     cancel text, or null for no cancel button
     * @param sure       confirm text
     * @param title      title or null
     * @param iconRes    icon resource or 0
     * @param cancelable whether back / outside touch closes it
     */
    public void show(View.OnClickListener onSure, CharSequence msg, View.OnClickListener onCancel, CharSequence cancel,
                     CharSequence sure, CharSequence title, int iconRes, boolean cancelable) {
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        text(titleView, title);
        text(messageView, msg);
        text(cancelButton, cancel);
        // The confirm button is never hidden, because an empty sure text falls back to the fixed
        // default label.
        text(sureButton, TextUtils.isEmpty(sure) ? "确定" : sure);
        // Listeners are rebound on every show so a reused dialog never keeps an earlier caller's
        // handlers. A null handler makes the button only dismiss.
        sureButton.setOnClickListener(v -> {
            if (onSure != null) {
                onSure.onClick(v);
            } else {
                dismiss();
            }
        });
        cancelButton.setOnClickListener(v -> {
            if (onCancel != null) {
                onCancel.onClick(v);
            } else {
                dismiss();
            }
        });
        // Back-press closing and outside-touch closing both follow the same flag.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // Skipping show() when already visible is what lets a call on an open dialog just refresh
        // it.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Six-argument form with no icon, where back or an outside touch can close the dialog.
     */
    public void show(View.OnClickListener onSure, CharSequence msg, View.OnClickListener onCancel,
                     CharSequence cancel, CharSequence sure, CharSequence title) {
        show(onSure, msg, onCancel, cancel, sure, title, 0, true);
    }

    /**
     * Takes the full show's arguments in the same order and forwards them unchanged, as showDialog
     * below also does.
     */
    public void showConfirm(View.OnClickListener onSure, CharSequence msg, View.OnClickListener onCancel, CharSequence cancel,
                            CharSequence sure, CharSequence title, int iconRes, boolean cancelable) {
        show(onSure, msg, onCancel, cancel, sure, title, iconRes, cancelable);
    }

    public void showDialog(View.OnClickListener onSure, CharSequence msg, View.OnClickListener onCancel, CharSequence cancel,
                           CharSequence sure, CharSequence title, int iconRes, boolean cancelable) {
        show(onSure, msg, onCancel, cancel, sure, title, iconRes, cancelable);
    }

    /** One-button notice: message, button text, title, button click. */
    public void showTip(CharSequence msg, CharSequence btn, CharSequence title, View.OnClickListener onSure) {
        // One-button form: the null cancel text hides the cancel button, and with onSure null the
        // remaining button only dismisses.
        show(onSure, msg, null, null, btn, title, 0, true);
    }
}
