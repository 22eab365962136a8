// Stand-in for Fresco's com.facebook.drawee.controller.AbstractDraweeController (Fresco's image pipeline needs native libraries): there is no pipeline, so every image request ends in onFailure.
package com.facebook.drawee.controller;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AbstractDraweeController implements DraweeController {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String id = "controller_" + IDS.incrementAndGet();
    private final Uri uri;
    private final ControllerListener<? super ImageInfo> listener;

    protected AbstractDraweeController(Uri uri, ControllerListener<? super ImageInfo> listener) {
        this.uri = uri;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    @Override
    public void onAttach() {
        if (listener == null) {
            return;
        }
        listener.onSubmit(id, null);
        // No fetch happens: onSubmit is followed by a posted onFailure, on every attach, and
        // onFinalImageSet is never called.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(id, new IOException("Image pipeline is not available for " + uri)));
    }

    @Override
    public void onDetach() {
        if (listener != null) {
            listener.onRelease(id);
        }
    }
}
