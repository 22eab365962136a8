/*
 * Shows the privacy consent screen and records the answer under the "user_privacy" preference.
 * checkPrivacyAgreed reads that value, opens this screen while it is still 0, and returns true
 * only for 1. agree stores 3 and the second disagree stores 2, and both finish the screen.
 * setupPrivacyText turns two key phrases of the consent text into blue, tappable spans that open
 * the agreement pages in GeneralWebViewActivity through openPage.
 */
package com.module.login.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.login.R;
import com.module.login.databinding.LoginActivityPrivacyWebviewBinding;
import com.module.old.activity.GeneralWebViewActivity;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.patch.RegionFlags;
import alsaZa.IY1.il.display.PrefsUtil;
import app.base.common.helper.ExitHelper;

public class PrivacyWebViewActivity extends BaseActivity {
    private LoginActivityPrivacyWebviewBinding binding;
    /**
     * Cleared by the first disagree tap and kept only for this instance, so a recreated activity
     * shows the exit tip again.
     */
    private boolean firstDisagreeClick = true;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PrivacyWebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starting the screen does not wait for an answer: the result reflects the value read before
     * launch, so a first-time caller gets false while the screen opens.
     */
    public static boolean checkPrivacyAgreed(Context context) {
        int value = PrefsUtil.getInt("user_privacy", 0);
        if (value == 0) {
            Intent intent = new Intent(context, PrivacyWebViewActivity.class);
            context.startActivity(intent);
        }
        return value == 1;
    }

    /**
     * 1 隐私政策
     * 2 服务协议
     */
    public static void openPage(PrivacyWebViewActivity activity, int i) {
        activity.openAgreementPage(i);
    }

    /**
     * Title and query come from separate tests. 2 gives the service-agreement title and every
     * other value the privacy-policy title, while 1 gives "?privacy=1" and every other value
     * "?privacy=2". For i = 1 the URL is the web host, then RegionFlags.PRIVACY_PATH, then
     * "?privacy=1".
     */
    private void openAgreementPage(int i) {
        Intent intent = new Intent(this, GeneralWebViewActivity.class);
        intent.putExtra("name", i == 2 ? "服务协议" : "隐私政策");
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        String privacy = i == 1 ? "?privacy=1" : "?privacy=2";
        intent.putExtra("url", appCnf.getWebHost() + RegionFlags.PRIVACY_PATH + privacy);
        startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    //禁用BACK键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupPrivacyText runs, because that method writes into
        // binding.privacyContent.
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity_privacy_webview);

        setupPrivacyText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupPrivacyText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The cast needs privacy_content to be a plain string resource. Both key strings must
        // occur in it, because indexOf otherwise returns -1 and setSpan rejects a negative start.
        String content = (String) getResources().getText(R.string.privacy_content);
        spannableStringBuilder.append(content);
        String privacyOne = getString(R.string.privacy_key);
        String privacyTwo = getString(R.string.privacy_key2);
        int startIndexOne = content.indexOf(privacyOne);
        int startIndexTwo = content.indexOf(privacyTwo);
        // Two colour span objects are needed because setting the same span object a second time
        // moves it to the new range instead of adding one.
        ForegroundColorSpan foregroundColorSpanOne =
                new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color));
        ForegroundColorSpan foregroundColorSpanTwo =
                new ForegroundColorSpan(getResources().getColor(R.color.blue_text_color));
        spannableStringBuilder.setSpan(foregroundColorSpanOne,
                startIndexOne,
                startIndexOne + privacyOne.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpanTwo,
                startIndexTwo,
                startIndexTwo + privacyTwo.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span over privacy_key opens page 2, the service agreement, and the span over
        // privacy_key2 opens page 1, the privacy policy.
        ClickableSpan clickableSpanOne = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPage(PrivacyWebViewActivity.this, 2);
            }
        };
        ClickableSpan clickableSpanTwo = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPage(PrivacyWebViewActivity.this, 1);
            }
        };
        spannableStringBuilder.setSpan(clickableSpanOne,
                startIndexOne,
                startIndexOne + privacyOne.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpanTwo,
                startIndexTwo,
                startIndexTwo + privacyTwo.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the spans would only be coloured.
        binding.privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyContent.setText(spannableStringBuilder);
    }


    public void agree(View view) {
        PrefsUtil.putInt("user_privacy", 3);
        this.finish();
    }

    /**
     * Declining takes two taps. The first only shows the exit tip and, one second later, relabels
     * the button with btn_exit; the second stores 2 and closes the screen.
     */
    public void disagree(View view) {
        if (firstDisagreeClick) {
            ExitHelper.showExitTip(this);
            firstDisagreeClick = false;
            // The delayed relabel runs on the main thread through the button's own message queue.
            binding.disagreeBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.disagreeBtn.setText(getString(R.string.btn_exit));
                }
            }, 1000);
        } else {
            PrefsUtil.putInt("user_privacy", 2);
            this.finish();
        }
    }
}
