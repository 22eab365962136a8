/*
 * SDK setup that SplashActivity runs only after privacy consent. The SDKs of the original build are
 * not part of this tree; what remains is the RxJava error hook, so that a reply arriving after its
 * screen was closed is logged instead of crashing the app.
 */
package alsaZa.IY1.il.patch;

import android.app.Application;

import alsaZa.IY1.il.display.DebugLog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AppInitializer {

    private static boolean initialized = false;

    public void init(Application application) {
        if (initialized) return;
        initialized = true;
        RxJavaPlugins.setErrorHandler(throwable -> DebugLog.log("rx error", throwable));
    }
}
