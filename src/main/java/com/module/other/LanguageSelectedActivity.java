/*
 * Lets the user pick the app language from system default, simplified Chinese and English, storing
 * the choice under the "sp_language" preference. init reads the stored value to place a highlight
 * box. onLanguageClick updates the pending choice and moves the box. saveLanguage writes the
 * choice and restarts from the splash route, but only when the choice differs from what is stored.
 */
package com.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.other.databinding.LanguageSelectedActivityBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import alsaZa.IY1.il.display.PrefsUtil;
import com.app.service.remote.api.Router;

public class LanguageSelectedActivity extends BaseActivity {
    private LanguageSelectedActivityBinding binding;

    /**
     * Null until an option is tapped. An empty string stands for the system option, and otherwise
     * the value is a language code such as "zh" or "en".
     */
    private String selectedLanguage;

    private void saveLanguage() {
        String sp = PrefsUtil.getString("sp_language");
        // Saving with nothing tapped, or with the stored value picked again, does nothing and
        // leaves the screen open.
        if (selectedLanguage == null || selectedLanguage.equals(sp)) return;
        PrefsUtil.putString("sp_language", selectedLanguage);
        // Relaunch from the splash screen
        Router.getInstance().build("/app/splash").navigation();
        // The CommonOpt(106) event is posted only after the splash navigation has been requested.
        EventBus.getDefault().post(new CommonOpt(106));
    }

    private void init() {
        String sp = PrefsUtil.getString("sp_language");
        // Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh" and Locale.ENGLISH.getLanguage() is
        // "en". Any other stored value, including an empty one, highlights the system option.
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(sp)) {
            highlightOption(R.id.language_china);
        } else if (Locale.ENGLISH.getLanguage().equals(sp)) {
            highlightOption(R.id.language_english);
        } else {
            highlightOption(R.id.language_sys);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSelectedActivity.class));
    }

    private void highlightOption(int alignId) {
        // The box is pinned top and bottom to the chosen option's view, so it lines up vertically
        // with that row. setLayoutParams is called again so the changed constraints are laid out.
        ConstraintLayout.LayoutParams lyoutParams = (ConstraintLayout.LayoutParams) binding.languageSelectedBox.getLayoutParams();
        lyoutParams.topToTop = alignId;
        lyoutParams.bottomToBottom = alignId;
        binding.languageSelectedBox.setLayoutParams(lyoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.language_selected_activity);
        init();
    }

    public void onLanguageClick(View view) {
        int id = view.getId();
        if (id == R.id.language_back) {
            finish();
        } else if (id == R.id.language_sys) {
            selectedLanguage = "";
            highlightOption(id);
        } else if (id == R.id.language_china) {
            selectedLanguage = Locale.SIMPLIFIED_CHINESE.getLanguage();
            highlightOption(id);
        } else if (id == R.id.language_english) {
            selectedLanguage = Locale.ENGLISH.getLanguage();
            highlightOption(id);
        } else if (id == R.id.language_save_btn) {
            saveLanguage();
        }
    }
}
