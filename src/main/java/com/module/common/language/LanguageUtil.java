/*
 * App language: the stored "sp_language" value ("" = follow the system, else a code such as "zh"
 * or "en") turned into a Locale and applied to contexts.
 */
package com.module.common.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

import alsaZa.IY1.il.display.PrefsUtil;

public class LanguageUtil {

    /** Stored language, or the system one when nothing is stored. */
    public static String resolveLanguage(Context context, String lang) {
        if (!TextUtils.isEmpty(lang)) {
            return lang;
        }
        return systemLocale().getLanguage();
    }

    private static Locale systemLocale() {
        LocaleList list = Resources.getSystem().getConfiguration().getLocales();
        return list.isEmpty() ? Locale.getDefault() : list.get(0);
    }

    public static Locale getLocale(Context context, String lang) {
        if (TextUtils.isEmpty(lang)) {
            return systemLocale();
        }
        if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(lang)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return new Locale(lang);
    }

    /** The language code in use ("zh", "en"...). */
    public static String getLanguage() {
        return resolveLanguage(null, PrefsUtil.getString("sp_language"));
    }

    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context, String lang) {
        if (context == null) {
            return;
        }
        Locale locale = getLocale(context, lang);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
