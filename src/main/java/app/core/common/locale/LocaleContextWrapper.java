/*
 * A context whose resources use a given language.
 */
package app.core.common.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.module.common.language.LanguageUtil;

import java.util.Locale;

/**
 * Wraps a context whose resources follow a chosen locale, so views built from it read strings in
 * that language.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /**
     * Looks the locale up through LanguageUtil.getLocale and hands it to the overload below, where
     * a null result leaves the context's own language in place.
     */
    public static ContextWrapper wrap(Context context, String language) {
        return wrap(context, LanguageUtil.getLocale(context, language));
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        if (locale == null) {
            return new LocaleContextWrapper(context);
        }
        // Only a copy of the current configuration is changed, so density, size and other settings
        // stay as they were and the base context's configuration is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // A one-entry list makes this locale the only one that resources resolve against.
        configuration.setLocales(new LocaleList(locale));
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
