/*
 * Opens the room's PK card dialog (PkCardDialog) for the virtual-coin room and reports its status
 * (1 created, 2 leave the room) to a PkCardListener.
 */
package com.base.api.pk;

import android.content.Context;

import app.module.api.pk.PkCardDialog;

public class PkCardLauncher {

    public interface PkCardListener {
        void onResult(int status);
    }

    private PkCardListener listener;

    public static PkCardLauncher launch(Context context, int busId, int cardType, int envType, int maxJoin) {
        final PkCardLauncher launcher = new PkCardLauncher();
        PkCardDialog.show(context, busId, cardType, envType, maxJoin)
                .setOnStatusListener(new PkCardDialog.StatusListener() {
                    @Override
                    public void onStatus(int type) {
                        if (launcher.listener != null) {
                            launcher.listener.onResult(type);
                        }
                    }
                });
        return launcher;
    }

    public PkCardLauncher setListener(PkCardListener listener) {
        this.listener = listener;
        return this;
    }
}
