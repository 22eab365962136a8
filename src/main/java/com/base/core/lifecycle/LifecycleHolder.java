package com.base.core.lifecycle;

import androidx.lifecycle.Lifecycle;

/** Receives the lifecycle of the screen that holds it. */
public interface LifecycleHolder {

    void onStateChanged(Lifecycle.State state);

    void onCreate();

    void onStart();

    void onDestroy();
}
