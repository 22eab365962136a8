/*
 * Image loading into ImageViews with Glide (also used by the binding classes).
 */
package app.base.common.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

public class ImageBindingAdapter {

    /** Resource ids start at 0x01000000; smaller ints passed where either is allowed are radii. */
    private static boolean isResource(int value) {
        return (value & 0xff000000) != 0;
    }

    private static int px(ImageView view, int dp) {
        // dp to pixels rounded, never below 1. For example, 8 dp at density 2.75 gives 22.
        return Math.max(1, (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f));
    }

    /**
     * Loads are skipped for views of finishing or destroyed activities, where Glide refuses to
     * start a request.
     */
    private static boolean usable(ImageView view) {
        if (view == null) {
            return false;
        }
        android.content.Context c = view.getContext();
        if (c instanceof android.app.Activity) {
            android.app.Activity a = (android.app.Activity) c;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return true;
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        if (!usable(view)) {
            return;
        }
        // With no URL, no request is made. The placeholder is set directly, or, when it is 0, the
        // view keeps whatever it showed.
        if (TextUtils.isEmpty(url)) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        RequestBuilder<Drawable> rb = Glide.with(view).load(url);
        if (placeholder != 0) {
            // The placeholder is also the error image, so a failed load shows the same picture.
            rb = rb.placeholder(placeholder).error(placeholder);
        }
        rb.into(view);
    }

    /** Circle-cropped image. */
    public static void loadImageRound(ImageView view, String url, int placeholder) {
        if (!usable(view)) {
            return;
        }
        RequestBuilder<Drawable> rb = Glide.with(view).load(url).transform(new CircleCrop());
        if (placeholder != 0) {
            rb = rb.placeholder(placeholder).error(placeholder);
        }
        rb.into(view);
    }

    /** Rounded corners; the int is a radius in dp, or (when a resource id) a placeholder with a circle crop. */
    public static void loadRoundImage(ImageView view, String url, int radiusOrPlaceholder) {
        // One int serves two uses: a resource id selects a circle crop with that placeholder, and
        // any smaller value is a corner radius in dp.
        if (isResource(radiusOrPlaceholder)) {
            loadImageRound(view, url, radiusOrPlaceholder);
        } else {
            loadUrl(view, url, radiusOrPlaceholder);
        }
    }

    /** Centre-cropped image with corners of radiusDp. */
    public static void loadUrl(ImageView view, String url, int radiusDp) {
        if (!usable(view)) {
            return;
        }
        // CenterCrop comes first, so the corners are rounded on the cropped bounds that fill the
        // view.
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(px(view, radiusDp))).into(view);
    }

    public static void loadResource(ImageView view, int resId, int radiusDp) {
        if (!usable(view)) {
            return;
        }
        // Same as loadUrl but for a drawable resource.
        Glide.with(view).load(resId).transform(new CenterCrop(), new RoundedCorners(px(view, radiusDp))).into(view);
    }
}
