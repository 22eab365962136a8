/*
 * Drives the sign-in reward flow under Robolectric. A signed-in account and a started MainActivity
 * bring up the sign-in dialog, and the test reads its day cells. Its sign-in button then requests
 * the result card, which the test launches from the captured intent and dismisses. The private
 * lookup scans the dialogs Robolectric recorded as shown, so the test can poll for the dialog
 * before touching any view. Order matters: the dialog must be showing before its button is
 * clicked, and the intent must be captured before the card can be launched.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.module.login.main.MainActivity;
import com.module.old.R;
import com.module.old.activity.SignInResultDialogActivity;
import com.module.old.bean.SignInInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.lib.ui.dialog.signin.SignInDialog;
import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SignInResultTest {

    /**
     * Returns the first recorded dialog that is a SignInDialog and still showing, or null; since
     * it is re-evaluated on every call, a dialog closed in the meantime no longer counts.
     */
    private static SignInDialog signInDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SignInDialog && dialog.isShowing()) {
                return (SignInDialog) dialog;
            }
        }
        return null;
    }

    /** the sign-in dialog shows the days' awards; signing in opens the reward card with the first; taking it closes it after the light show. */
    @Test
    public void signingInShowsTheRewardCardWhichClosesAfterTaking() throws Exception {
        ProfileSteps.signIn(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears asynchronously after MainActivity setup, so the test polls instead of
        // asserting at once; the findViewById calls below rely on this lookup being non-null.
        assertTrue(ProfileSteps.await(() -> signInDialog() != null));
        // each cell shows its day's award as the server sent it
        assertEquals("10金币", ((TextView) signInDialog().findViewById(R.id.sign_item1).findViewById(R.id.gift_tv)).getText().toString());
        assertEquals("120金币", ((TextView) signInDialog().findViewById(R.id.sign_item12).findViewById(R.id.gift_tv)).getText().toString());
        signInDialog().findViewById(R.id.sign_in_img).performClick();

        // The sign-in click only records a start request for the card; the test fetches that
        // intent and launches the activity itself through AppHost.
        Intent intent = ProfileSteps.started(SignInResultDialogActivity.class);
        assertNotNull(intent);
        assertTrue(intent.getSerializableExtra("signInInfo") instanceof SignInInfo);
        Activity card = AppHost.launch(intent);
        assertEquals("第1天签到成功", ((TextView) card.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("10金币", ((TextView) card.findViewById(R.id.name_tv)).getText().toString());
        card.findViewById(R.id.btn_get).performClick();
        // Closing waits on a timed light show, so the main looper's clock is advanced in 500 ms
        // steps, at most 10 of them (5 s of looper time), stopping as soon as the card is
        // finishing.
        for (int i = 0; i < 10 && !card.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(card.isFinishing());
    }
}
