/*
 * Finds the directory that chat files are cached in, and copies one file to another path in 8 KB
 * chunks. The copy reports its outcome as a boolean instead of throwing.
 */
package core.common.im.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the chat screens. */
public class FileUtil {

    /** The app's cache directory, ending with "/". */
    public static String getCacheDirPath(Context context) {
        // The external cache comes first; getExternalCacheDir returns null when shared storage is
        // unavailable, and then the internal cache is used.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static boolean copyFile(String from, String to) {
        File src = new File(from);
        // A missing source or a directory returns false before anything is written; an IOException
        // while copying also returns false, and a partly written destination can be left behind.
        if (!src.isFile()) {
            return false;
        }
        File dst = new File(to);
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
