/*
 * Builds the ImageCompressor used for pictures. compress hands the bitmap to BitmapUtil.scaleTo
 * with MAX_SIDE, so a bitmap that is already small enough comes back as the same object, and
 * rotate turns it with a Matrix. For example, a 4000×3000 picture is scaled by 0.32 to 1280×960.
 */
package app.common.media.image.effect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Gives the picture compressor: the longest side is brought down to MAX_SIDE pixels.
 */
public class CompressorFactory {

    public static final int MAX_SIDE = 1280;

    public static ImageCompressor create() {
        return new ImageCompressor() {
            @Override
            public Bitmap compress(Bitmap bitmap) {
                return BitmapUtil.scaleTo(bitmap, MAX_SIDE);
            }

            @Override
            public Bitmap rotate(Bitmap bitmap, int degrees) {
                // Any multiple of 360, including 0 and -360, means no turn, so the input bitmap is
                // returned as it is instead of being copied.
                if (bitmap == null || degrees % 360 == 0) {
                    return bitmap;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The result is a new bitmap. For 90 or 270 degrees its width and height are
                // swapped. The input bitmap is not recycled here, and the filter flag smooths the
                // resampled edges.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        };
    }
}
