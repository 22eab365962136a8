package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.android.billingclient.api.BillingClient;
import com.cocos.game.image.CocosCaptchaImageBridge;
import com.cocos.game.login.CocosGoogleLoginBridge;
import com.cocos.game.pay.CocosPayBridge;
import com.cocos.game.webrtc.CocosWebRtcBridge;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.webrtc.WebRTCBridge;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.AppHost;

/**
 * A15-A19: the engine's part, as the game's scripts do it: the launcher activity hands itself to the
 * bridges, the scripts call each bridge and read the callbacks the bridges evaluate.
 */
@RunWith(RobolectricTestRunner.class)
public class CocosEngineExampleTest {

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppHost.await(condition, 20000);
    }

    /** The events a script callback (globalThis.<name>) has received, as the JSON it parses. */
    private static List<JSONObject> received(String name) {
        List<JSONObject> events = new ArrayList<>();
        String call = "globalThis." + name + "(";
        for (String script : CocosJavascriptJavaBridge.getEvaluatedScripts()) {
            int at = script.lastIndexOf(call);
            if (at >= 0) {
                try {
                    String text = (String) new JSONTokener(script.substring(at + call.length())).nextValue();
                    events.add(new JSONObject(text));
                } catch (org.json.JSONException e) {
                    throw new AssertionError("callback argument is no JSON text: " + script, e);
                }
            }
        }
        return events;
    }

    private static JSONObject last(String name, String key, String value) {
        for (JSONObject event : received(name)) {
            if (value.equals(event.optString(key))) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void scriptsDriveEachBridge() throws Exception {
        String base = AppHost.backend().baseUrl();
        String host = base.substring("http://".length(), base.length() - 1);
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();

        // A15 native video overlay: play a machine and poll for its first frame
        CocosWebRtcBridge.play(new JSONObject().put("streamUrl", "webrtc://" + host + "/live/doll6")
                .put("rtcUrl", base + "rtc/v1/play/").put("x", 0).put("y", 0).put("width", 720).put("height", 1280)
                .put("scaleType", "fit").put("muted", true).toString());
        assertTrue("overlay video's first frame", await(CocosWebRtcBridge::hasFirstFrame));

        // A16 WebRTC into the game's GL texture
        WebRTCBridge.createSession("claw", 1280, 720, 7);
        WebRTCBridge.attachOes("claw", 8);
        WebRTCBridge.connect("claw", "webrtc://" + host + "/live/doll7");
        assertTrue("texture frame", await(() -> WebRTCBridge.hasFrame("claw")));
        assertNotNull(WebRTCBridge.updateTexImage("claw"));
        assertEquals("已连接", WebRTCBridge.getStatus("claw"));

        // A17 billing: the product, an unpaid flow (cancelled), then a paid one completed
        CocosPayBridge.queryProduct("coin_pack_60");
        assertTrue(await(() -> last("__cocosPlayBillingCallback", "productId", "coin_pack_60") != null));
        CocosPayBridge.pay("{\"productId\":\"coin_pack_60\"}");
        assertTrue(await(() -> last("__cocosPlayBillingCallback", "status", "cancelled") != null));
        BillingClient.answerPaidForTest = true;
        try {
            CocosPayBridge.pay("{\"productId\":\"coin_pack_60\"}");
            assertTrue(await(() -> last("__cocosPlayBillingCallback", "status", "purchased") != null));
            CocosPayBridge.completePurchase(last("__cocosPlayBillingCallback", "status", "purchased").getString("purchaseToken"));
            assertTrue(await(() -> last("__cocosPlayBillingCallback", "status", "completed") != null));
        } finally {
            BillingClient.answerPaidForTest = false;
            BillingClient.clearOwnedPurchasesForTest();
        }

        // A18 Google sign-in: no account on this device, the script hears "cancelled"
        assertTrue(CocosGoogleLoginBridge.login());
        assertTrue(await(() -> last("__cocosGoogleLoginCallback", "status", "cancelled") != null));

        // A19 captcha picture from the backend, saved for the script to show
        CocosCaptchaImageBridge.load(new JSONObject().put("requestId", "cap1").put("url", base + "api/captcha/image")
                .put("headKey", "{\"uid\":0}").toString());
        assertTrue(await(() -> last("__cocosCaptchaImageCallback", "requestId", "cap1") != null));
        JSONObject captcha = last("__cocosCaptchaImageCallback", "requestId", "cap1");
        assertTrue(captcha.optString("message"), captcha.getBoolean("success"));
        assertTrue(new File(captcha.getString("path")).length() > 0);

        game.pause().stop().destroy();
    }
}
