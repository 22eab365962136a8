/*
 * Asks whether to open a PK with the room's PK card and, on confirm, creates it (api/pk/create)
 * for this machine. Status 1 = PK created (the player stays), 2 = the screen should close,
 * reported to the callback and the status listener.
 */
package app.module.api.pk;

import android.content.Context;

import com.app.core.dialog.ConfirmDialog;
import com.module.game.pk.GameToCreatePkResult;

import alsaZa.IY1.api.GameApi;
import alsaZa.IY1.il.display.ToastUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PkCardDialog {

    public interface PkCardCallback {
        void onStatus(int status);
    }

    public interface StatusListener {
        void onStatus(int type);
    }

    public static final int STATUS_CREATED = 1;
    public static final int STATUS_CLOSE = 2;

    /**
     * Both receivers are set on the returned object after show. Because results arrive only after
     * the user confirms and the request finishes, they are in place by the time report runs.
     */
    private PkCardCallback callback;
    private StatusListener statusListener;

    /** envType: 1 coin room, 2 arcade. */
    public static PkCardDialog show(Context context, int busId, int cardType, int envType, int maxJoin) {
        // The object is created first so that the confirm lambda can report through it later.
        PkCardDialog pk = new PkCardDialog();
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.show(v -> {
            // The dialog closes before the request starts, so a second tap cannot send a second
            // create.
            dialog.dismiss();
            // The request runs on the io scheduler, and its result is handled on the main thread.
            ServiceCreator.create(GameApi.class).createPk(busId, cardType, envType, maxJoin, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((GameToCreatePkResult result) -> {
                        // Only a true state reports STATUS_CREATED. A false state shows the
                        // server's message and reports nothing.
                        if (result.isState()) {
                            pk.report(STATUS_CREATED);
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                    }, e -> ToastUtil.show("网络异常，请稍后再试"));
        }, "确定使用PK卡在本机台创建PK？", null, "取消", "确定", null, 0, true);
        return pk;
    }

    /**
     * Each receiver is optional and called only when set: the callback first, then the status
     * listener.
     */
    private void report(int status) {
        if (callback != null) {
            callback.onStatus(status);
        }
        if (statusListener != null) {
            statusListener.onStatus(status);
        }
    }

    /**
     * This returns this so it can chain onto show(...).
     */
    public PkCardDialog setCallback(PkCardCallback callback) {
        this.callback = callback;
        return this;
    }

    public PkCardDialog setOnStatusListener(StatusListener listener) {
        this.statusListener = listener;
        return this;
    }
}
