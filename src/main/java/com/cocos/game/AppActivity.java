/*
 * Cocos launcher activity that wires four JS bridges to itself. Each bridge is initialised after
 * super.onCreate; WebRTC and pay also get resume, only WebRTC gets pause, and all four are torn
 * down in onDestroy.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.image.CocosCaptchaImageBridge;
import com.cocos.game.login.CocosGoogleLoginBridge;
import com.cocos.game.pay.CocosPayBridge;
import com.cocos.game.webrtc.CocosWebRtcBridge;
import com.cocos.lib.CocosActivity;

/**
 * The Cocos game's launcher activity: hands itself to the JS bridges and forwards its lifecycle to
 * them.
 */
public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CocosWebRtcBridge.init(this);
        CocosPayBridge.init(this);
        CocosGoogleLoginBridge.init(this);
        CocosCaptchaImageBridge.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CocosWebRtcBridge.onResume();
        CocosPayBridge.onResume();
    }

    @Override
    protected void onPause() {
        // WebRTC pauses, and every bridge is destroyed, before the superclass call runs.
        CocosWebRtcBridge.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        CocosWebRtcBridge.onDestroy();
        CocosPayBridge.onDestroy(this);
        CocosGoogleLoginBridge.onDestroy(this);
        CocosCaptchaImageBridge.onDestroy(this);
        super.onDestroy();
    }
}
