package app.base.broadcast.listener;

import android.content.Intent;

/** Receives the broadcast intents a screen registered for. */
public interface IntentListener {

    void onIntent(Intent intent);
}
