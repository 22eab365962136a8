/*
 * Result of a catch / prize in a room: title and text, closed by the player.
 */
package com.app.ui.dialog.sheet;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.app.core.dialog.ConfirmDialog;

public class ResultDialog {

    private final Context context;
    private ConfirmDialog dialog;
    private int busId;
    private long uid;

    public ResultDialog(Context context) {
        this.context = context;
    }

    public void setRoomInfo(int busId, long uid) {
        this.busId = busId;
        this.uid = uid;
    }

    /** Keeps the room and player the next result belongs to. */
    public void show(int busId, long uid) {
        setRoomInfo(busId, uid);
    }

    /**
     * @param title  title (empty = default)
     * @param text   result text (may hold simple HTML)
     * @param value  prize value (0 = none)
     * @param width  screen width used for the dialog size
     * @param height screen height
     * @param type   result type
     * @param extra1 extra text
     * @param extra2 extra text
     */
    public void show(String title, String text, long value, int width, int height, int type, String extra1, String extra2) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
        }
        CharSequence msg = TextUtils.isEmpty(text) ? (value > 0 ? "+" + value : "恭喜获得奖励") : Html.fromHtml(text);
        dialog.show(v -> dialog.dismiss(), msg, null, null, "好的", TextUtils.isEmpty(title) ? "恭喜" : title, 0, true);
    }

    public void showResult(String title, String text, long value, int width, int height, int type, String extra1, String extra2) {
        show(title, text, value, width, height, type, extra1, extra2);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
