/*
 * Keeps track of the running activities once SplashActivity has registered itself after privacy
 * consent: the application's lifecycle callbacks are installed once and the top activity is
 * remembered for code that needs one.
 */
package alsaZa.IY1.il.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityHelper {

    /**
     * Guards the callback registration so it happens only on the first call; later calls just add
     * their activity.
     */
    private static boolean registered = false;
    /**
     * Kept in creation order, with weak references so that a destroyed activity whose callback was
     * missed can still be collected.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void register(Activity activity) {
        // Added by hand because this activity was created before the callbacks were installed.
        add(activity);
        if (registered) return;
        registered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                // The list changes only on create and destroy; none of the other callbacks touch
                // it.
                add(a);
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                remove(a);
            }
        });
    }

    private static synchronized void add(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            // Compared by identity, so the same activity is never listed twice, for example when
            // register is called again for an activity the callbacks already added.
            if (ref.get() == activity) return;
        }
        activities.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        // Walks backwards so that removing by index skips nothing; references that have already
        // been cleared are pruned in the same pass.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }

    /** The most recently created activity that is still alive, or null. */
    public static synchronized Activity getTopActivity() {
        // Scans from the newest entry: with [A, B] where B is finishing, A is returned. An empty
        // list, or one where every activity is gone or finishing, gives null.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) return a;
        }
        return null;
    }
}
