/*
 * Tests how GeneralWebViewActivity is opened and how it handles its pages. It covers the privacy
 * link from the consent screen, a share code that fills the title's share action, and link
 * interception by its WebViewClient. Intents are captured through ProfileSteps.started and
 * launched with AppHost. WebView loads are observed through the Robolectric shadow's last loaded
 * URL rather than a real page. The link test calls shouldOverrideUrlLoading directly on the
 * installed client, so each case shows which kind of URL the client consumes and what it does
 * instead.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.login.privacy.PrivacyWebViewActivity;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.GeneralWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** the consent screen's privacy link opens the web page with the user's uid and login key. */
    @Test
    public void agreementPageCarriesTheUsersParameters() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(true);
        PrivacyWebViewActivity consent = Robolectric.buildActivity(PrivacyWebViewActivity.class).setup().get();
        // Page 1 is the privacy page; its URL ends with privacy=1 followed by the signed-in user's
        // uid and login key.
        PrivacyWebViewActivity.openPage(consent, 1);
        Intent intent = ProfileSteps.started(GeneralWebViewActivity.class);
        assertNotNull(intent);
        Activity web = AppHost.launch(intent);
        assertEquals("隐私政策", ProfileSteps.text(web, R.id.title_tv));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL doubles as the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.endsWith("?privacy=1&uid=" + account.uid + "&loginKey=" + account.loginKey));
    }

    /** A page with a share code gets the server's share texts behind the title's share icon. */
    @Test
    public void shareCodeLoadsTheShareTextsForTheSharePanel() throws Exception {
        BackendServer backend = AppHost.backend();
        ProfileSteps.signIn(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralWebViewActivity.class)
                .putExtra("name", "活动").putExtra("url", backend.baseUrl() + "app/activity.html?uid=1")
                .putExtra("shareCode", "act_page");
        Activity web = AppHost.launch(intent);
        View share = web.findViewById(R.id.right_img);
        // The share icon stays hidden until the share texts arrive from the server, so the test
        // polls for it to become visible.
        assertTrue(ProfileSteps.await(() -> share.getVisibility() == View.VISIBLE));
        share.performClick();
        // The first entry of the share dialog leads to CommShareActivity with share_type 1 and the
        // link built from the act_page code.
        ProfileSteps.pickInLatestDialog(0);
        Intent shareIntent = ProfileSteps.started(CommShareActivity.class);
        assertEquals(1, shareIntent.getIntExtra("share_type", 0));
        assertEquals(backend.baseUrl() + "app/share.html?code=act_page", shareIntent.getStringExtra("share_link"));
        assertEquals("娃娃多App", shareIntent.getStringExtra("share_title"));
    }

    /** Page links: a pay link loads its pay page, another app's scheme leaves for that app, a business-owner link opens its share panel. */
    @Test
    public void pageLinksAreRoutedByKind() throws Exception {
        ProfileSteps.signIn(true);
        Activity web = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GeneralWebViewActivity.class)
                .putExtra("url", "http://page.example/a?uid=1"));
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The pay link carries its JSON body URL-encoded in the body parameter; payType 3 with a
        // payUrl makes the client load that URL in the same WebView.
        String body = java.net.URLEncoder.encode("{\"payType\":3,\"payUrl\":\"http://pay.example/p\"}", "UTF-8");
        assertTrue(client.shouldOverrideUrlLoading(view, "http://page.example/android@pay?body=" + body));
        assertEquals("http://pay.example/p", shadowOf(view).getLastLoadedUrl());

        // A 100 ms wait with a filter that accepts no intent; its result is ignored.
        AppHost.awaitStarted(i -> false, 100);
        // A non-http scheme is consumed and handed on as an ACTION_VIEW intent with the same URL,
        // read from the application's started activities.
        assertTrue(client.shouldOverrideUrlLoading(view, "sinaweibo://share"));
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("sinaweibo://share", out.getDataString());

        // The owner link owner16@#55 opens a share choice dialog, and the number after # ends up
        // as busId=55 in the share link.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://page.example/owner16@#55"));
        assertTrue(ProfileSteps.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ProfileSteps.pickInLatestDialog(0);
        Intent share = ProfileSteps.started(CommShareActivity.class);
        assertTrue(share.getStringExtra("share_link"), share.getStringExtra("share_link").endsWith("code=share_busowner&busId=55"));
    }
}
