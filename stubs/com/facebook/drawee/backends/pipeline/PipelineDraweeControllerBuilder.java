// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder (Fresco's image pipeline needs native libraries).
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class PipelineDraweeControllerBuilder {
    private Uri uri;
    private ControllerListener<? super ImageInfo> listener;

    PipelineDraweeControllerBuilder() {
    }

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<? super ImageInfo> listener) {
        this.listener = listener;
        return this;
    }

    public AbstractDraweeController build() {
        // Keeps only the URI and listener; the built controller never fetches the URI, and
        // attaching it just reports a failure.
        return new PipelineDraweeController(uri, listener);
    }

    static final class PipelineDraweeController extends AbstractDraweeController {
        PipelineDraweeController(Uri uri, ControllerListener<? super ImageInfo> listener) {
            super(uri, listener);
        }
    }
}
