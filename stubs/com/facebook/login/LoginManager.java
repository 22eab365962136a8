// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: Facebook login is not available, every attempt ends cancelled.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Tests only: the token a login answers with (null, the default: cancelled). */
    public static volatile AccessToken tokenForTest;

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> current = callback;
        final AccessToken token = tokenForTest;
        if (current != null && token != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onSuccess(new LoginResult(token)));
        } else if (current != null) {
            new Handler(Looper.getMainLooper()).post(current::onCancel);
        }
    }

}
