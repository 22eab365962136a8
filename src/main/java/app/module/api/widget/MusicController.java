/*
 * Notice shown when a machine cannot be played right now (under maintenance or taken).
 */
package app.module.api.widget;

import android.content.Context;

import com.app.core.dialog.ConfirmDialog;

public class MusicController {

    private ConfirmDialog dialog;

    public void show(Context context) {
        if (context == null) {
            return;
        }
        if (dialog == null || dialog.getContext() != context) {
            dialog = new ConfirmDialog(context);
        }
        dialog.show(v -> dialog.dismiss(), "机台维护中，请稍后再来", null, null, "知道了", "提示", 0, true);
    }
}
