/*
 * Builds a new AlertDialog with a fixed title and one closing button on each show, rendering the
 * given HTML. dismiss closes only the latest one.
 */
package app.core.feature.dialog.rule;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

/**
 * Shows a rules text given as HTML.
 */
public class RuleDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public RuleDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String html) {
        // A null text becomes "", so fromHtml always gets a string.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("规则说明")
                .setMessage(Html.fromHtml(html == null ? "" : html))
                .setPositiveButton("知道了", null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
