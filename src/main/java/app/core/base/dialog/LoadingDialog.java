/*
 * Message dialog: optional title, a message and one or two buttons; also shows a plain progress
 * message (setMessage + show).
 */
package app.core.base.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One dialog object serves three modes. showMessage and showConfirm fill it and show it.
 * setMessage hides the title and buttons but does not show, so the caller calls show afterwards.
 * Each mode sets every view it uses, so the same instance can switch modes.
 */
public class LoadingDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button sureButton;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        root.setBackground(bg);
        // The white rounded background is drawn by this layout, not by the window.
        root.setMinimumWidth(dp(context, 260));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad, 0, pad);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        sureButton = new Button(context);
        // Both buttons get weight 1 and width 0, so they split the row equally; a hidden button
        // gives all the space to the other.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancelButton, lp);
        buttons.addView(sureButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // A transparent window lets the rounded corners of the layout's background show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Converts dp to pixels, truncating. For example, 16 dp at density 2.75 gives 44.
     */
    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Null or empty text hides the view, which is how a missing title or button label drops out of
     * the layout.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** A message with one button that dismisses the dialog and then runs the listener. */
    public void showMessage(CharSequence msg, CharSequence btn, CharSequence title, final View.OnClickListener listener) {
        setText(titleView, title);
        setText(messageView, msg);
        // Clears any cancel button left from an earlier showConfirm.
        cancelButton.setVisibility(View.GONE);
        setText(sureButton, btn);
        // The dialog is dismissed before the listener runs, so the listener can show this dialog
        // again.
        sureButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Back and outside taps cannot close it, so the button is the only way out.
        setCancelable(false);
        show();
    }

    /** A question with cancel and confirm buttons. */
    public void showConfirm(final View.OnClickListener onSure, CharSequence msg, final View.OnClickListener onCancel,
                            CharSequence cancel, CharSequence sure, CharSequence title) {
        setText(titleView, title);
        setText(messageView, msg);
        setText(cancelButton, cancel);
        setText(sureButton, sure);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.onClick(v);
            }
        });
        sureButton.setOnClickListener(v -> {
            dismiss();
            if (onSure != null) {
                onSure.onClick(v);
            }
        });
        // Cancelable, so back or an outside tap closes it without calling onCancel.
        setCancelable(true);
        show();
    }

    /** A progress text without buttons. */
    public void setMessage(CharSequence msg) {
        // Also clears buttons left from showMessage or showConfirm; their click listeners stay
        // attached but the buttons are hidden.
        titleView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        sureButton.setVisibility(View.GONE);
        setText(messageView, msg);
    }
}
