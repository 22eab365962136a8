/*
 * Asks for privacy consent in a dialog; agreeing stores sp_user_privacy=1, declining runs the
 * caller's listener (LoginSelectActivity closes itself).
 */
package app.framework.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.module.login.R;

import alsaZa.IY1.il.display.PrefsUtil;

/**
 * The dialog is not cancelable, so back or an outside tap cannot close it without an answer.
 * Agreeing only stores the flag, and the disagree listener receives a null view. The returned
 * object holds no reference to the dialog.
 */
public class PrivacyDialog {

    public static PrivacyDialog show(Activity activity, final View.OnClickListener onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_content)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (d, w) -> PrefsUtil.putInt("sp_user_privacy", 1))
                .setNegativeButton(R.string.privacy_disagree, (d, w) -> {
                    if (onDisagree != null) onDisagree.onClick(null);
                })
                .show();
        return new PrivacyDialog();
    }
}
