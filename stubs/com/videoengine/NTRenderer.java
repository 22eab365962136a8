// Stand-in for the DaNiu SmartPlayer SDK's com.videoengine.NTRenderer (native renderer, not on Maven Central): a plain SurfaceView.
package com.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public class NTRenderer {
    public static SurfaceView CreateRenderer(Context context, boolean useOpenGLES2) {
        return new SurfaceView(context);
    }
}
