/*
 * Fills an about screen from the AppVersionBean held by UserInfoManager: a version label, a
 * description and a tag label passed through TextDecoder.decode, a QR image with its caption, and
 * an id that a copy button puts on the clipboard. onCreate must inflate the binding before init
 * runs, because init writes straight into the binding's views. A back view closes the screen
 * through onAboutClick.
 */
package com.module.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.other.databinding.ActivityAboutAppBinding;

import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.display.TextDecoder;

@Route(path = "/other/about")
public class AboutAppActivity extends BaseActivity {
    private ActivityAboutAppBinding binding;

    private void init() {
        AppVersionBean appVersion = UserInfoManager.getInstance().getAppVersionBean();
        // With no version bean the method stops here, so every view keeps whatever the layout
        // itself shows.
        if (appVersion == null) {
            return;
        }
        binding.version.setText(appVersion.aboutUs.version);
        binding.describeUs.setText(TextDecoder.decode(appVersion.aboutUs.des));

        ImageBindingAdapter.loadImage(binding.qrcodeImg, appVersion.aboutUs.qrCode);
        binding.wxCode.setText(appVersion.aboutUs.qrCodeDes);

        binding.myId.setText(TextDecoder.decode(appVersion.aboutUs.wxIdTag) + ": " + appVersion.aboutUs.wxId);
        binding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the raw wxId, without the decoded tag prefix shown in the label, and
                // gives the clip a null label.
                ClipData clip = ClipData.newPlainText(null, appVersion.aboutUs.wxId);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(AboutAppActivity.this, getString(R.string.copy_done), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutAppActivity.class));
    }

    public void onAboutClick(View view) {
        // Any other view routed here is ignored.
        if (view.getId() == R.id.about_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_app);
        init();
    }
}
