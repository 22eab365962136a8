/*
 * Picture-selector image engine that loads pictures with Glide (gallery grid, folders, preview).
 */
package app.base.feature.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class PreviewImageEngine implements ImageEngine {
    private static PreviewImageEngine instance;

    /**
     * Synchronized, so first calls made at the same time create one shared instance.
     */
    public static synchronized PreviewImageEngine getInstance() {
        if (instance == null) instance = new PreviewImageEngine();
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        // No transformation, so the ImageView's own scale type decides the fit.
        Glide.with(context).load(url).into(imageView);
    }

    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decoded as a bitmap, so an animated file shows one still frame as the folder cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // Forces GIF decoding, so animated files play.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Cropped to fill the view; parts of the picture outside it are cut off.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
