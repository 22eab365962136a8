/*
 * Robolectric tests of the login chooser, run against the in-process backend that
 * AppHost.backend() provides. The first test follows the "/login/select" route and launches the
 * intent it produced. It then reads the intents the chooser starts through its ShadowActivity and
 * ends by feeding a login result back. The second test switches on the WeChat option through
 * static flags and points the WeChat API URL at the backend. It waits for the loaded config to
 * carry an app id, then follows WXEntryActivity to MainActivity.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.aituibi.wxapi.WXEntryActivity;
import com.module.common.user.UserInfoManager;
import com.module.login.main.MainActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.module.common.web.WebViewActivity;
import com.module.login.login.LoginActivity;
import com.module.login.login.LoginSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.patch.ConfigLoader;
import alsaZa.IY1.il.patch.RegionFlags;
import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginSelectTest {

    /** A3: the chooser opened by its route; phone login opens LoginActivity, the protocol link the web page. */
    @Test
    public void chooserOpensPhoneLoginAndTheProtocol() throws Exception {
        AppHost.backend();
        // Privacy consent is stored as 1 before any screen opens, the value PrivacyConsentTest
        // waits for after agreeing.
        PrefsUtil.putInt("user_privacy", 1);
        ARouter.getInstance().build("/login/select").navigation();
        // Navigation may not have started the activity yet, so this polls up to 1000 ms for the
        // first started intent that names a component.
        Intent routed = AppHost.awaitStarted(i -> i.getComponent() != null, 1000);
        assertEquals(LoginSelectActivity.class.getName(), routed.getComponent().getClassName());
        // The chooser is built from the routed intent itself, so whatever the route put in it
        // reaches the activity.
        Activity chooser = AppHost.launch(routed);
        ShadowActivity shadow = Shadows.shadowOf(chooser);

        chooser.findViewById(R.id.login_protocol_tv).performClick();
        Intent page = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the prefix up to "uid=" is checked, so the uid value appended after it is not fixed
        // by this test.
        assertTrue(page.getStringExtra(WebViewActivity.EXTRA_URL).startsWith(AppHost.backend().baseUrl() + "app/agreement.html?uid="));

        chooser.findViewById(R.id.phone_login_tv).performClick();
        ShadowActivity.IntentForResult phone = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), phone.intent.getComponent().getClassName());
        assertEquals(100, phone.requestCode);
        // Result code 1000 is what LoginActivity sets after a good login in PhoneLoginTest;
        // answering request 100 with it is expected to make the chooser finish.
        shadow.receiveResult(phone.intent, 1000, null);
        assertTrue(chooser.isFinishing());
    }

    /** A3b: WeChat authorizes (stand-in), WXEntryActivity posts the answer, the code is exchanged and wxLogin opens the main screen. */
    @Test
    public void wechatLoginReachesTheMainScreen() throws Exception {
        BackendServer backend = AppHost.backend();
        PrefsUtil.putInt("user_privacy", 1);
        // Both statics are global and are reset in the finally block, so later tests see the
        // WeChat option off and no test user.
        RegionFlags.showWechatLogin = true;
        WXAPIFactory.userForTest = "alice";
        // The WeChat API calls made during login go to the backend's base URL through this system
        // property.
        System.setProperty("app.wxApiUrl", backend.baseUrl());
        try {
            new ConfigLoader().load();
            // The config may be filled later, so the looper runs for up to 5 s until the stored
            // WeChat app id is non-empty; the WeChat button is clicked only after this.
            assertTrue(Screens.waitFor(() -> !UserInfoManager.getInstance().getAppCnf().getWxAppId().isEmpty(), 5000));
            Activity chooser = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
            ((CheckBox) chooser.findViewById(R.id.login_protocol_cb)).setChecked(true);
            chooser.findViewById(R.id.wechat_login_tv).performClick();

            Intent answer = AppHost.awaitStarted(i -> i.getComponent() != null, 1000);
            assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
            // Launching the answer is what drives the code exchange and the login that opens the
            // main screen.
            AppHost.launch(answer);
            assertEquals(MainActivity.class.getName(), Screens.nextStarted(5000));
            assertTrue(chooser.isFinishing());
            assertTrue(UserInfoManager.getInstance().getUid() > 0);
            // A positive uid shows a session was stored, and the backend account it names has no
            // phone.
            assertEquals(null, backend.accounts.get(UserInfoManager.getInstance().getUid()).phone);
        } finally {
            RegionFlags.showWechatLogin = false;
            WXAPIFactory.userForTest = null;
        }
    }
}
