/*
 * Wraps a Glide RequestManager that is bound to the given context. Each with call builds a new
 * wrapper, and load or loadResource returns Glide's builder, so the caller ends the chain with
 * into.
 */
package core.image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Glide request start: ImageLoader.with(ctx).load(url).into(view). */
public class ImageLoader {

    private final RequestManager manager;

    private ImageLoader(Context context) {
        this.manager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }

    public RequestBuilder<Drawable> loadResource(int resId) {
        return manager.load(resId);
    }
}
