/*
 * Runs a sign-in screen offering Google and Facebook login, both allowed only while the agreement
 * checkbox is ticked. Each path gets an account id and token from the provider SDK and passes them
 * to GoogleLoginModel, while a loading indicator is shown. The model's status comes back through
 * onChanged, which hides the indicator. On a finished login, onChanged reads the stored
 * LoginInfoBean, then either saves it, routes to "/login/main" and closes, or shows the server
 * message. The phone login is opened for a result, so its success closes this screen too.
 * onActivityResult both forwards results to the Facebook callback manager and handles the Google
 * sign-in request code 1234.
 */
package com.module.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.google.databinding.ActivityGoogleLoginBinding;

import java.util.Arrays;

import com.module.common.viewmodel.ModelProvider;
import alsaZa.IY1.il.display.DebugLog;
import app.framework.common.config.PatchManager;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.language.LanguageUtil;
import alsaZa.IY1.il.patch.RegionFlags;

@Route(path = "/google/login")
public class GoogleLoginActivity extends BaseActivity implements Observer<Integer> {

    private ActivityGoogleLoginBinding binding;
    private GoogleSignInClient googleSignInClient;
    private GoogleLoginModel loginModel;
    private FirebaseAuth firebaseAuth;
    /**
     * Created only when a fresh Facebook login is needed and stays null otherwise, which is why
     * onActivityResult checks it before forwarding.
     */
    private CallbackManager facebookCallbackManager;
    public static void start(Context context) {
        context.startActivity(new Intent(context, GoogleLoginActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_login);
        loginModel = ModelProvider.get(this, GoogleLoginModel.class);
        // The activity observes its own model, so every status the model sets arrives in
        // onChanged. Registration comes before init so no status is missed.
        loginModel.observe(this, this);
        init();
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    public void onGoogleClick(View view) {
        int id = view.getId();
        if (id == R.id.google_login_btn) {
            signInWithGoogle();
        } else if (id == R.id.facebook_login_btn) {
            signInWithFacebook();
        } else if (id == R.id.google_agreement_tv) {
            // Builds base URL + RegionFlags.agreementPath + a query with uid, loginKey, lang and
            // channel=Google. The privacy branch below is the same URL plus privacy=1.
            StringBuilder urlstring = new StringBuilder("");
            urlstring.append(UserInfoManager.getInstance().getAppCnf().getBaseUrl())
                    .append(RegionFlags.agreementPath)
                    .append("?uid=")
                    .append(UserInfoManager.getInstance().getUid())
                    .append("&loginKey=")
                    .append(UserInfoManager.getInstance().getLoginKey())
                    .append("&lang=")
                    .append(LanguageUtil.getLanguage())
                    .append("&channel=Google");

            WebViewActivity.open(this, getString(R.string.user_agreement), urlstring.toString());
        } else if (id == R.id.google_agreement_privacy) {
            StringBuilder urlstring = new StringBuilder("");
            urlstring.append(UserInfoManager.getInstance().getAppCnf().getBaseUrl())
                    .append(RegionFlags.agreementPath)
                    .append("?uid=")
                    .append(UserInfoManager.getInstance().getUid())
                    .append("&loginKey=")
                    .append(UserInfoManager.getInstance().getLoginKey())
                    .append("&privacy=1")
                    .append("&lang=")
                    .append(LanguageUtil.getLanguage())
                    .append("&channel=Google");

            WebViewActivity.open(this, getString(R.string.privacy_policy), urlstring.toString());
        } else if (id == R.id.Other_login_btn) {
            ARouter.getInstance().build("/login/phone").navigation(this, 100);
        }
    }

    private void init() {
        // Requesting the ID token with the web client id is what makes account.getIdToken()
        // non-null later in onActivityResult. Email is requested as well.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        firebaseAuth = FirebaseAuth.getInstance();
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        DebugLog.log("google GoogleApiAvailability", availability);
        // Without Google Play services only the Google button is hidden; the Facebook and
        // other-login buttons stay usable.
        if (availability != ConnectionResult.SUCCESS) {
            binding.googleLoginBtn.setVisibility(View.GONE);
        }
    }

    private void signInWithGoogle() {
        // Without agreement consent a toast is shown and no loading indicator or sign-in starts.
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show(getString(R.string.privayc_checkbox_notify));
            return;
        }
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Must match the request code checked in onActivityResult, or the Google result is never
        // handled.
        int RC_SIGN_IN = 1234;
        startActivityForResult(signInIntent, RC_SIGN_IN);
        // The indicator is hidden either in onActivityResult on an ApiException or in onChanged
        // once the model reports.
        showLoading(getString(R.string.login_loading));
    }

    private void signInWithFacebook() {
        if (!binding.loginProtocolCb.isChecked()) {
            ToastUtil.show(getString(R.string.privayc_checkbox_notify));
            return;
        }
        showLoading(getString(R.string.login_loading));
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // An unexpired cached token goes straight to the model and skips the Facebook UI and the
        // callback registration.
        if (accessToken != null && !accessToken.isExpired()) {
            loginModel.loginWithFacebook(accessToken.getUserId(), accessToken.getToken());
            return;
        }
        // A new manager is created and registered on each fresh login attempt, and the old one is
        // replaced.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Loading stays visible here until the model's status reaches onChanged.
                loginModel.loginWithFacebook(loginResult.getAccessToken().getUserId(),
                        loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                DebugLog.logMessage("onCancel");
                hideLoading();
            }

            @Override
            public void onError(FacebookException exception) {
                DebugLog.log("onCancel", exception.getCause());
                hideLoading();
            }
        });
        // Only the public_profile permission is requested.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    private void handleLoginInfo() {

        LoginInfoBean info = loginModel.getLoginInfo();
        // Nothing is shown or saved if no login response has been stored yet.
        if (info == null) {
            return;
        }
        if (info.isState()) {
            UserInfoManager.getInstance().saveInfo(info);
            PatchManager.onUserLogin();
            ARouter.getInstance().build("/login/main").navigation();
            finish();
        } else {
            ToastUtil.show(info.getMsg());
            // A rejected login also signs the user out of FirebaseAuth.
            FirebaseAuth.getInstance().signOut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding comes first so the Facebook SDK sees every result, whatever the request code.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled. In
                // that case a toast is shown and loading is hidden, because the model is never
                // called.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                DebugLog.log("firebaseAuthWithGoogle", account.getId());
                loginModel.loginWithGoogle(account.getId(), account.getIdToken());
            } catch (ApiException e) {
                DebugLog.log("Google sign in failed", e);
                ToastUtil.show(getString(R.string.login_failed));
                hideLoading();
            }
        } else if (resultCode == 1000 || resultCode == 100) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Loading is hidden for every status, including codes with no case below.
        hideLoading();
        switch (integer) {
            case GoogleLoginModel.GOOGLE_LOGIN_DONE:
                handleLoginInfo();
                break;
            default:
                break;
        }
    }
}
