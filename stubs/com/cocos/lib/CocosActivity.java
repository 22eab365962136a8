// Stand-in for the Cocos Creator engine's com.cocos.lib.CocosActivity: a plain activity holding the game SurfaceView (no engine renders into it).
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    private SurfaceView surfaceView;
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalObject.setActivity(this);
        frameLayout = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        frameLayout.addView(surfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(frameLayout);
    }

    @Override
    protected void onDestroy() {
        if (GlobalObject.getActivity() == this) {
            GlobalObject.setActivity(null);
        }
        super.onDestroy();
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }
}
