/*
 * Shows a web page with a title bar: start(context, title, url) (open is the same).
 */
package com.module.common.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.module.common.R;
import com.module.common.base.BaseActivity;
import com.module.common.databinding.ActivityGeneralWebviewBinding;

/**
 * The EXTRA_TITLE and EXTRA_URL extras carry the page. The binding is kept to drive the title, the
 * progress bar and back navigation.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    private ActivityGeneralWebviewBinding binding;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an activity, such as the application, needs NEW_TASK to start an
        // activity. Started from an activity, the page joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, String title, String url) {
        start(context, title, url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns the binding, which every listener below
        // uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_webview);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing title shows blank until onReceivedTitle can fill it.
        binding.commonWebTitle.setText(title == null ? "" : title);
        binding.commonWebBack.setOnClickListener(v -> onBackPressed());

        WebSettings settings = binding.commonWebview.getSettings();
        // JavaScript and DOM storage let pages run scripts and use web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.commonWebview.setWebViewClient(new WebViewClient());
        binding.commonWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.commonWebProgress.setProgress(newProgress);
                // Progress 100 hides the bar. Any lower value, for example 40 when a new page
                // starts, shows it again.
                binding.commonWebProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                // The page's own title is used only when none was passed in, so a passed title is
                // never replaced.
                if (title == null || title.isEmpty()) {
                    binding.commonWebTitle.setText(t);
                }
            }
        });
        // With no URL the page stays blank.
        if (url != null) {
            binding.commonWebview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first, and only with no history left does the
        // activity close. The title-bar back button takes the same path.
        if (binding != null && binding.commonWebview.canGoBack()) {
            binding.commonWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // The WebView is destroyed before the activity ends so that it releases its resources.
            // The null check covers a destroy that comes before the content view was set.
            binding.commonWebview.destroy();
        }
        super.onDestroy();
    }
}
