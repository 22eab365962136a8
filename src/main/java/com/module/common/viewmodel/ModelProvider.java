/*
 * Gets the ViewModel of a screen (activity or fragment), or of the activity behind a view's context.
 */
package com.module.common.viewmodel;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ModelProvider {

    /** owner: an activity or fragment (ViewModelStoreOwner), or a context of one. */
    public static <T extends ViewModel> T get(Object owner, Class<T> cls) {
        if (owner instanceof ViewModelStoreOwner) {
            return new ViewModelProvider((ViewModelStoreOwner) owner, new ViewModelProvider.NewInstanceFactory()).get(cls);
        }
        return getFromContext((Context) owner, cls);
    }

    public static <T extends ViewModel> T of(Object owner, Class<T> cls) {
        return get(owner, cls);
    }

    /** The model of the activity that the context belongs to. */
    private static <T extends ViewModel> T getFromContext(Context context, Class<T> cls) {
        Context c = context;
        while (!(c instanceof ViewModelStoreOwner) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof ViewModelStoreOwner)) {
            throw new IllegalArgumentException("no ViewModelStoreOwner behind " + context);
        }
        return get((Object) c, cls);
    }

    public static <T extends ViewModel> T ofContext(Context context, Class<T> cls) {
        return get((Object) context, cls);
    }
}
