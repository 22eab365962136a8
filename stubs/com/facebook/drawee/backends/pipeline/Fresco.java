// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.Fresco (Fresco's image pipeline needs native libraries).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; no image pipeline is set up.
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
