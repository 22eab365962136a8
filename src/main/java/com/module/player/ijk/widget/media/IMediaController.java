/*
 * Declares the operations a media controller must offer: showing with or without a timeout,
 * hiding, anchoring, enabling, and binding a MediaPlayerControl.
 */
package com.module.player.ijk.widget.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void show(int timeout);

    boolean isShowing();

    void hide();

    void setAnchorView(View view);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setEnabled(boolean enabled);

    void show();

    void showOnce(View anchor);
}
