/*
 * Builds a new list dialog on each showShare call, with one row per entry of CHANNELS. Tapping a
 * row starts CommShareActivity with the texts as extras and share_type set to the row index plus
 * one. The dialog field holds only the latest dialog, so dismiss closes that one alone.
 */
package app.core.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.module.old.activity.CommShareActivity;

/**
 * Share panel: lists the share channels and hands the chosen one, with the texts, to
 * CommShareActivity (share_type 1 WeChat friend, 2 moments, 3 Weibo, 4 QQ, 5 Qzone).
 */
public class SharePanelDialog {

    /**
     * The order here fixes the share_type each row sends (index 0 to 4 becomes 1 to 5), so
     * reordering it changes where every row shares to.
     */
    private static final String[] CHANNELS = {"微信好友", "朋友圈", "微博", "QQ", "QQ空间"};

    protected final Activity activity;
    private AlertDialog dialog;

    public SharePanelDialog(Activity activity) {
        this.activity = activity;
    }

    public void showShare(final String content, final String image, final String url, final String title, Object extra) {
        dialog = new AlertDialog.Builder(activity)
                .setItems(CHANNELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Intent intent = new Intent(activity, CommShareActivity.class);
                        // which is zero-based, so tapping the third row (which 2) sends share_type
                        // 3.
                        intent.putExtra("share_type", which + 1);
                        intent.putExtra("share_content", content);
                        intent.putExtra("share_image", image);
                        intent.putExtra("share_link", url);
                        intent.putExtra("share_title", title);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
