/*
 * Runs Google sign-in through the Credential Manager API and hands the result to JavaScript as a
 * JSON string. init stores the activity, and onDestroy cancels any pending request before clearing
 * it. login posts startLogin to the UI thread. startLogin reads the server client ID from a string
 * resource and starts an asynchronous credential request whose callbacks arrive on the main
 * executor. handleCredential turns a Google ID token credential into an "ok" result, while every
 * other outcome goes through dispatchError. All results reach a global JS callback that is
 * evaluated via reflected Cocos classes, on the game thread when possible.
 */
package com.cocos.game.login;

import android.app.Activity;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class CocosGoogleLoginBridge {
    private static final String TAG = "CocosGoogleLogin";
    private static final String CALLBACK = "globalThis.__cocosGoogleLoginCallback && globalThis.__cocosGoogleLoginCallback(";

    private static Activity activity;
    /**
     * Cancel handle of the latest request. It is set when a request starts and cleared by either
     * callback or by onDestroy.
     */
    private static CancellationSignal cancellationSignal;

    private CocosGoogleLoginBridge() {
    }

    public static void init(Activity bootActivity) {
        activity = bootActivity;
    }

    /**
     * Cancels the pending request and clears state only when the destroyed activity is the one
     * init stored.
     */
    public static void onDestroy(Activity bootActivity) {
        if (activity == bootActivity) {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
            activity = null;
        }
    }

    /**
     * true means only that the request was posted to the UI thread, and the outcome arrives later
     * through the JS callback. false follows an "unavailable" result that has already been
     * dispatched.
     */
    public static boolean login() {
        final Activity currentActivity = activity;
        if (currentActivity == null) {
            dispatchError("unavailable", "Activity is unavailable");
            return false;
        }
        currentActivity.runOnUiThread(() -> startLogin(currentActivity));
        return true;
    }

    private static void startLogin(Activity currentActivity) {
        try {
            // The client ID is looked up by name at runtime, so a missing resource yields an empty
            // string rather than a build error.
            String clientId = getStringResource(currentActivity, "google_web_client_id");
            if (TextUtils.isEmpty(clientId)) {
                dispatchError("configuration_error", "Google server client ID is missing");
                return;
            }

            // Offers every Google account on the device, not only previously authorized ones, and
            // always shows the chooser instead of auto-selecting.
            GetGoogleIdOption googleIdOption =
                    new GetGoogleIdOption.Builder()
                            .setServerClientId(clientId)
                            .setFilterByAuthorizedAccounts(false)
                            .setAutoSelectEnabled(false)
                            .build();
            GetCredentialRequest request =
                    new GetCredentialRequest.Builder()
                            .addCredentialOption(googleIdOption)
                            .build();

            cancellationSignal = new CancellationSignal();
            // The callbacks run on the main executor, the same thread startLogin runs on, so
            // cancellationSignal is written from the UI thread.
            CredentialManager.create(currentActivity).getCredentialAsync(
                    currentActivity,
                    request,
                    cancellationSignal,
                    currentActivity.getMainExecutor(),
                    new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                        @Override
                        public void onResult(GetCredentialResponse response) {
                            cancellationSignal = null;
                            handleCredential(response.getCredential());
                        }

                        @Override
                        public void onError(GetCredentialException exception) {
                            cancellationSignal = null;
                            // A user dismissal maps to "cancelled" with an empty message; any
                            // other error logs its type and passes its message through as
                            // "failed".
                            if (exception instanceof GetCredentialCancellationException) {
                                dispatchError("cancelled", "");
                            } else {
                                Log.w(TAG, "Google sign-in failed: " + exception.getType());
                                dispatchError("failed", exception.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Unable to start Google sign-in", e);
            dispatchError("failed", e.getMessage());
        }
    }

    private static void handleCredential(Credential credential) {
        try {
            // Only a CustomCredential carrying the Google ID token type string is accepted;
            // anything else is reported as unsupported_credential.
            if (!(credential instanceof CustomCredential)
                    || !"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                    .equals(credential.getType())) {
                dispatchError("unsupported_credential", "Unsupported credential type");
                return;
            }
            GoogleIdTokenCredential idTokenCredential =
                    GoogleIdTokenCredential.createFrom(((CustomCredential) credential).getData());
            String idToken = idTokenCredential.getIdToken();
            // Prefer the token's "sub" claim, fall back to the account id
            String playerId = readSubject(idToken);
            if (TextUtils.isEmpty(playerId)) {
                playerId = idTokenCredential.getId();
            }

            JSONObject result = new JSONObject();
            result.put("status", "ok");
            result.put("id", playerId);
            result.put("idToken", idToken);
            // email carries getId(), the same value used as the fallback id.
            result.put("email", idTokenCredential.getId());
            dispatch(result);
        } catch (Exception e) {
            Log.e(TAG, "Unable to read Google credential", e);
            dispatchError("invalid_credential", e.getMessage());
        }
    }

    /**
     * getIdentifier returns 0 when no string resource by that name exists, and that case maps to
     * an empty string.
     */
    private static String getStringResource(Activity currentActivity, String name) {
        int resourceId =
                currentActivity.getResources().getIdentifier(name, "string", currentActivity.getPackageName());
        return resourceId == 0 ? "" : currentActivity.getString(resourceId);
    }

    /**
     * Decodes the middle dot-separated JWT segment as JSON and returns its sub field. For a token
     * "h.p.s", only "p" is decoded. Fewer than two segments, bad Base64 or bad JSON all give an
     * empty string, which makes handleCredential fall back to getId().
     */
    private static String readSubject(String idToken) {
        try {
            String[] tokenParts = idToken.split("\\.");
            if (tokenParts.length < 2) {
                return "";
            }
            // These flags match JWT segment encoding: URL-safe alphabet, no padding and no line
            // breaks.
            byte[] payload = Base64.decode(tokenParts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("sub", "");
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Error results share the shape {status, message}, with a null message turned into an empty
     * string. If serialization fails it is only logged, and JS receives nothing.
     */
    private static void dispatchError(String status, String message) {
        try {
            JSONObject result = new JSONObject();
            result.put("status", status);
            result.put("message", message == null ? "" : message);
            dispatch(result);
        } catch (Exception e) {
            Log.w(TAG, "Unable to serialize Google sign-in error", e);
        }
    }

    private static void dispatch(JSONObject result) {
        // Quoting the serialized JSON makes the callback argument a single JS string literal.
        String js = CALLBACK + JSONObject.quote(result.toString()) + ");";
        evalOnGameThread(js);
    }

    /**
     * If the Cocos helper cannot be reached by reflection, the script is evaluated on the current
     * thread, which is the main thread for credential callbacks.
     */
    private static void evalOnGameThread(String js) {
        try {
            Class<?> cocosHelperClass = Class.forName("com.cocos.lib.CocosHelper");
            Method runOnGameThread = cocosHelperClass.getMethod("runOnGameThread", Runnable.class);
            runOnGameThread.invoke(null, (Runnable) () -> eval(js));
        } catch (Exception e) {
            Log.w(TAG, "Unable to switch to the Cocos game thread", e);
            eval(js);
        }
    }

    /**
     * Failures are only logged, so a lost result leaves JS without any callback.
     */
    private static void eval(String javaScript) {
        try {
            Class<?> bridgeClass = Class.forName("com.cocos.lib.CocosJavascriptJavaBridge");
            Method evalString = bridgeClass.getMethod("evalString", String.class);
            evalString.invoke(null, javaScript);
        } catch (Exception e) {
            Log.e(TAG, "Unable to dispatch Google sign-in result", e);
        }
    }
}
