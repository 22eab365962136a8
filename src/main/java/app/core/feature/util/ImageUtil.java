package app.core.feature.util;

import android.graphics.Bitmap;

import com.module.common.base.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Share-poster helpers: the QR picture address of the invite page (null until known), the
 * folder posters are written to, and saving a poster bitmap as a PNG file.
 */
public class ImageUtil {

    private static String qrCodeUrl;

    public static String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public static void setQrCodeUrl(String url) {
        qrCodeUrl = url;
    }

    private static File shareDir() {
        File base = CommonApplication.getInstance().getExternalCacheDir();
        if (base == null) {
            base = CommonApplication.getInstance().getCacheDir();
        }
        return new File(base, "share");
    }

    /** Makes sure the poster folder exists. */
    public static void prepare() {
        File dir = shareDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Writes the bitmap as PNG and returns the file path, or "" when it cannot be written. */
    public static String saveBitmap(Bitmap bitmap) {
        prepare();
        File file = new File(shareDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
