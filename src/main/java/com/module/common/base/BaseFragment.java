/*
 * Base fragment that applies the saved language before it is created. It stays subscribed to the
 * default EventBus from onCreate until onDestroy.
 */
package com.module.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import alsaZa.IY1.il.display.PrefsUtil;
import com.module.common.language.LanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment
        extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Applied before super.onCreate, so the language is set before the fragment's own creation
        // runs.
        String language = PrefsUtil.getString("sp_language");

        LanguageUtil.applyLanguage(getContext(), language);

        super.onCreate(savedInstanceState);


        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt commonOpt) {
    }


}
