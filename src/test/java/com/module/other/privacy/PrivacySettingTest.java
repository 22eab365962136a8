/*
 * Checks the privacy settings screens. Each of the four protocol rows starts WebViewActivity with
 * its own page under the backend's protocol path, and the third-party row opens the info
 * collection screen. That screen's storage row opens the app's system settings page.
 */
package com.module.other.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.module.common.web.WebViewActivity;
import com.module.other.R;
import com.module.other.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    @Test
    public void theFourPagesOpenTheProtocolWebPages() throws Exception {
        Screens.signIn();
        Activity privacy = Screens.open(PrivacySettingActivity::start);
        // rows and pages are parallel arrays: the row at index i must open a URL containing
        // pages[i], so index 1 (userAgreement) must contain /protocol.html?privacy=1&lang=.
        int[] rows = {R.id.userAgreement2, R.id.userAgreement, R.id.permission_desc, R.id.third_desc};
        String[] pages = {"/protocol.html?lang=", "/protocol.html?privacy=1&lang=", "/perm.html?privacy=1&lang=", "/psdk.html?privacy=1&lang="};
        for (int i = 0; i < rows.length; i++) {
            privacy.findViewById(rows[i]).performClick();
            Intent web = AppHost.awaitStarted(in -> in.getComponent() != null, 1000);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra(WebViewActivity.EXTRA_URL);
            // Each URL starts at the backend's app/protocol/ path and ends with the channel
            // parameter; the language value after lang= is not checked.
            assertTrue(url, url.startsWith(AppHost.backend().baseUrl() + "app/protocol/") && url.contains(pages[i]) && url.endsWith("&channel=Google"));
        }
        privacy.findViewById(R.id.third_perssion).performClick();
        assertEquals(InfoCollectSettingActivity.class.getName(), AppHost.awaitStarted(in -> in.getComponent() != null, 1000).getComponent().getClassName());
    }

    @Test
    public void infoCollectionStatementOpensTheAppsSystemSettings() throws Exception {
        Activity collect = Screens.open(InfoCollectSettingActivity::start);
        collect.findViewById(R.id.sdcard_permission).performClick();
        // Any started intent is accepted, since the settings intent is identified by its action
        // and data rather than a component.
        Intent settings = AppHost.awaitStarted(in -> true, 1000);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data is a package: URI naming this app, which points the system page at this app's
        // details.
        assertEquals("package:" + collect.getPackageName(), settings.getData().toString());
        collect.findViewById(R.id.collect_back).performClick();
        assertTrue(collect.isFinishing());
    }
}
