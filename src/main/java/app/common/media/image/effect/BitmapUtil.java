package app.common.media.image.effect;

import android.graphics.Bitmap;

/**
 * Bitmap sizing: BLOCK_SIZE is the file-size unit (1 MB) used to pick a decode sample size, and
 * scaleDown makes a thumbnail whose longest side is THUMB_SIDE pixels.
 */
public class BitmapUtil {

    public static final int BLOCK_SIZE = 1024 * 1024;
    public static final int THUMB_SIDE = 200;

    public static Bitmap scaleDown(Bitmap bitmap) {
        return scaleTo(bitmap, THUMB_SIDE);
    }

    public static Bitmap scaleTo(Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longest = Math.max(w, h);
        if (longest <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }
}
