/*
 * Busy indicator: a spinner with a short text.
 */
package lib.base.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BusyDialog extends Dialog {

    private final TextView textView;

    public BusyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A padding of 16 dp, e.g. 48 px at density 3, with half of it as the corner radius of an
        // 80%-opaque black shape (0xCC of 0xFF) that holds a spinner above white text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        root.addView(textView);
        setContentView(root);
        // Touching outside does not close it, but the back key still can, since setCancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // The window's own background is cleared, so only the rounded shape shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public static BusyDialog create(Context context, String text) {
        BusyDialog dialog = new BusyDialog(context);
        dialog.setLoadingText(text);
        return dialog;
    }

    public void setLoadingText(String text) {
        textView.setText(text);
        // Null or empty text hides the label, leaving only the spinner.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
