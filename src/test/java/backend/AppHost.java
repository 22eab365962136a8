package backend;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** Test helper: the stand-in backend pointed at by the app, and a way to follow started screens. */
public final class AppHost {

    private static BackendServer server;
    private static io.moquette.broker.Server broker;

    private AppHost() {
    }

    /** Starts the stand-in backend once per JVM and points the app's base URL at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        // Background work a previous test left running (timers, replies in flight) must not act in this one.
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        unstickEventBus();
        routerToThisTest();
        return server;
    }

    /**
     * Robolectric empties the main looper between tests; when that drops the message of EventBus's
     * main-thread poster, the poster stays marked active and never delivers a background post again.
     */
    public static void unstickEventBus() throws Exception {
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(org.greenrobot.eventbus.EventBus.getDefault());
        java.lang.reflect.Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        synchronized (poster) {
            active.setBoolean(poster, false);
        }
    }

    /**
     * ARouter keeps the first Application of the process (its init runs once); each Robolectric test
     * has its own Application: run ARouter's init again for this test's one.
     */
    public static void routerToThisTest() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        java.lang.reflect.Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        if (context.get(null) != null && context.get(null) != RuntimeEnvironment.getApplication()) {
            java.lang.reflect.Method init = router.getDeclaredMethod("init", android.app.Application.class);
            init.setAccessible(true);
            init.invoke(null, RuntimeEnvironment.getApplication());
            java.lang.reflect.Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        }
    }

    /** Starts a real MQTT broker (moquette) on a free local port once per JVM and points the app at it. */
    public static synchronized void broker() throws Exception {
        if (broker == null) {
            int port;
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            java.util.Properties config = new java.util.Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", String.valueOf(port));
            config.setProperty("allow_anonymous", "true");
            config.setProperty("persistence_enabled", "false");
            broker = new io.moquette.broker.Server();
            broker.startServer(new io.moquette.broker.config.MemoryConfig(config));
            System.setProperty("app.mqttUri", "tcp://127.0.0.1:" + port);
        }
    }

    /**
     * Runs the main looper, moving its clock on (delayed posts and animations run), until the
     * condition holds or the time is up; returns the condition.
     */
    public static boolean await(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until an activity start matching the test is seen, or the time is up. */
    public static Intent awaitStarted(Predicate<Intent> test, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (test.test(intent)) {
                    return intent;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Starts the activity an intent names, through its whole start-up. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
