package app.common.media.image.effect;

import android.graphics.Bitmap;

/**
 * Shrinks a picture for upload and turns it by quarter turns.
 */
public interface ImageCompressor {

    Bitmap compress(Bitmap bitmap);

    Bitmap rotate(Bitmap bitmap, int degrees);
}
