// Stand-in for the DaNiu SmartPlayer SDK's JNI class (its native library cannot load on the JVM): no decoding; StartPlay reports the SDK's started/connecting/connected/resolution events.
package com.cylavik.smartplayer;

import com.bellerel.NTSmartEventCallbackV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-handle callbacks and URLs live in static maps, so all instances share them. Every method
 * except SmartPlayerOpen and SmartPlayerStartPlay always returns 0.
 */
public class SmartPlayerJniV2 {
/**
 * The first handle issued is 1, and each open increments it by one.
 */
private static final AtomicLong HANDLES = new AtomicLong();
private static final Map<Long, NTSmartEventCallbackV2> CALLBACKS = new ConcurrentHashMap<>();
private static final Map<Long, String> URLS = new ConcurrentHashMap<>();
/**
 * A single daemon thread delivers events for all handles in submission order, and it does not keep
 * the JVM running.
 */
private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "smartplayer-events");
    t.setDaemon(true);
    return t;
});

/**
 * The surface argument is ignored; each call just returns a new handle.
 */
public long SmartPlayerOpen(Object jsurface) {
    return HANDLES.incrementAndGet();
}

public int SmartPlayerClose(long handle) {
    // Closing clears the handle's callback and URL, so a later StartPlay on that handle returns 1.
    CALLBACKS.remove(handle);
    URLS.remove(handle);
    return 0;
}

public int SetSmartPlayerEventCallbackV2(long handle,
                                                NTSmartEventCallbackV2 hd) {
    // Passing null unregisters the callback, because ConcurrentHashMap rejects null values.
    if (hd == null) {
        CALLBACKS.remove(handle);
    } else {
        CALLBACKS.put(handle, hd);
    }
    return 0;
}

public int SmartPlayerSetSurface(long handle, Object jsurface) {
    return 0;
}

public int SmartPlayerSetUrl(long handle, String url) {
    if (url == null) {
        URLS.remove(handle);
    } else {
        URLS.put(handle, url);
    }
    return 0;
}


public int SmartPlayerSetBuffer(long handle, int buffer_time) {
    return 0;
}

public int SmartPlayerSetRotation(long handle, int rotation) {
    return 0;
}

public int SmartPlayerSetHWRenderMode(long handle, int mode) {
    return 0;
}

public int SmartPlayerStartPlay(long handle) {
    final NTSmartEventCallbackV2 cb = CALLBACKS.get(handle);
    final String url = URLS.get(handle);
    // Without a URL, start returns 1 and sends no events. With a URL but no callback, it returns 0
    // and sends nothing.
    if (url == null) {
        return 1;
    }
    if (cb != null) {
        // The four events are queued in a fixed order and run on the event thread, not the
        // caller's. The first three carry the URL as param3, and the last carries 1280 and 720 as
        // its two numbers.
        EVENTS.execute(() -> {
            cb.onNTSmartEventCallbackV2(handle, 0x01000001, 0, 0, url, null, null);
            cb.onNTSmartEventCallbackV2(handle, 0x01000002, 0, 0, url, null, null);
            cb.onNTSmartEventCallbackV2(handle, 0x01000004, 0, 0, url, null, null);
            cb.onNTSmartEventCallbackV2(handle, 0x01000007, 1280, 720, null, null, null);
        });
    }
    return 0;
}

public int SmartPlayerStopPlay(long handle) {
    // Stopping does not cancel events that are already queued.
    return 0;
}


public int SmartPlayerSetRenderScaleMode(long handle, int mode) {
    return 0;
}

public int SmartPlayerSetMute(long handle, int bMute) {
    return 0;
}

public int SmartPlayerSetAudioOutputType(long handle, int type) {
    return 0;
}

public int SmartPlayerSetFastStartup(long handle, int bFastStartup) {
    return 0;
}

public int SmartPlayerSetLowLatencyMode(long handle, int bLowLatency) {
    return 0;
}
}
