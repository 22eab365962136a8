// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignIn: sign-in is not available, every result is cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * Always null here; Play services gives the account of an earlier sign-in, if there is one.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /** Tests only: the account sign-in answers with (null, the default: cancelled). */
    public static volatile GoogleSignInAccount accountForTest;

    public static void answerSignedInForTest(String id, String idToken) {
        accountForTest = id == null ? null : new GoogleSignInAccount(id, idToken, id + "@gmail.com");
    }

    /**
     * Ignores the intent and answers with the test account or a cancelled ApiException.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (accountForTest != null) {
            return Task.forResult(accountForTest);
        }
        return Task.forException(new ApiException(SIGN_IN_CANCELLED, "Google sign-in is not available"));
    }
}
