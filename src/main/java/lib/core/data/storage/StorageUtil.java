/*
 * The app cache directory, with a trailing "/", where chat videos are kept.
 */
package lib.core.data.storage;

import android.content.Context;

import java.io.File;

public class StorageUtil {

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }
}
