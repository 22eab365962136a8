/*
 * Short toasts; one toast at a time.
 */
package alsaZa.IY1.il.display;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.common.base.CommonApplication;

public class ToastUtil {

    /**
     * The one toast on screen; it is only replaced inside the runnable, which always runs on the
     * main thread.
     */
    private static Toast toast;

    public static void show(Context context, CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context is used so that the toast does not hold on to an activity.
        final Context ctx = context == null ? CommonApplication.getInstance() : context.getApplicationContext();
        if (ctx == null) {
            return;
        }
        Runnable r = () -> {
            // The previous toast is cancelled so that quick calls replace it instead of queueing
            // behind it.
            cancelToast();
            toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
            toast.show();
        };
        // Calls from other threads are posted to the main looper, where the toast is created and
        // shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public static void show(CharSequence text) {
        show(null, text);
    }

    public static void show(int resId) {
        Context ctx = CommonApplication.getInstance();
        if (ctx != null) {
            show(ctx, ctx.getString(resId));
        }
    }

    public static void show(Context context, int resId) {
        // Unlike the text overload, this one needs a non-null context, because getString is called
        // on it directly.
        show(context, context.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(null, text);
    }

    public static void showText(CharSequence text) {
        show(null, text);
    }

    public static void showWith(Context context, CharSequence text) {
        show(context, text);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
