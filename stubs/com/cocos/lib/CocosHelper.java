// Stand-in for the Cocos Creator engine's com.cocos.lib.CocosHelper: a single "game thread" runs queued tasks.
package com.cocos.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CocosHelper {
    private static final ExecutorService GAME_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cocos-game-thread");
        t.setDaemon(true);
        return t;
    });

    public static void runOnGameThread(Runnable runnable) {
        GAME_THREAD.execute(runnable);
    }
}
