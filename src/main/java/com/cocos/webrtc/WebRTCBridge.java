/*
 * Static entry points that keep per-instance-name state in two concurrent maps: the WebRTCTexture
 * for each name, and a status string read through getStatus. The expected order is createSession,
 * then attachOes to build the SurfaceTexture, then connect. connect needs both the texture entry
 * and an Android Context before it hands off to WebRTCManager.startPull. Most manager calls go
 * through WebRTCManager.peek and skip the manager when it is null; connect instead uses
 * WebRTCManager.get. Mute and adapt settings are stored on the texture and also forwarded to the
 * manager.
 */
package com.cocos.webrtc;

import android.content.Context;
import android.util.Log;

import com.cocos.lib.GlobalObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按实例名管理纹理会话、连接状态、静音与等比模式。
 */
public final class WebRTCBridge {

    private static final String TAG = "WebRTCBridge";
    private static final ConcurrentHashMap<String, WebRTCTexture> TEXTURES = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, String> STATUS = new ConcurrentHashMap<>();

    /**
     * A repeat call for an existing name only updates the destination texture id. The first call's
     * width and height are kept, because they are final on the texture.
     */
    public static void createSession(String instanceName, int w, int h, int texId) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        if (t != null) {
            t.destTextureId = texId;
            return;
        }
        t = new WebRTCTexture(instanceName, w, h);
        t.destTextureId = texId;
        TEXTURES.put(instanceName, t);
        Log.i(TAG, "session " + instanceName + " destTex=" + texId + " " + w + "x" + h);
    }

    public static void attachOes(String instanceName, int oesTexId) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        // Does nothing if createSession has not run for this name.
        if (t == null) return;
        t.attachOesTexture(oesTexId);
        WebRTCManager mgr = WebRTCManager.peek();
        if (mgr != null) mgr.bindSurfaceIfReady(instanceName, t);
    }

    public static WebRTCTexture getTexture(String instanceName) {
        return TEXTURES.get(instanceName);
    }

    /**
     * Returns the texture's 16-float transform matrix only when a new frame was latched. Null
     * means there is no session or no new frame. The same array object is returned every time and
     * is overwritten by the next latch.
     */
    public static float[] updateTexImage(String instanceName) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        if (t == null) return null;
        if (!t.updateTexImageIfNeeded()) return null;
        return t.texMatrix;
    }

    /** 是否已收到首帧（SurfaceTexture 首次回调后为 true） */
    public static boolean hasFrame(String instanceName) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        return t != null && t.firstFrameReceived.get();
    }

    public static void connect(String instanceName, String signalingUrl) {
        // Delegates with an empty client id.
        connect(instanceName, signalingUrl, "");
    }

    /**
     * @param clientId 原样传给 WebRTCManager.startPull
     */
    public static void connect(String instanceName, String signalingUrl, String clientId) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        // Each failure path records a status message and returns without starting a pull.
        if (t == null) {
            setStatus(instanceName, "失败: 请先 createTexture");
            Log.e(TAG, "connect before create: " + instanceName);
            return;
        }
        Context ctx = GlobalObject.getContext();
        if (ctx == null) {
            setStatus(instanceName, "失败: 无 Android Context");
            Log.e(TAG, "no android context");
            return;
        }
        setStatus(instanceName, "连接中…");
        WebRTCManager.get(ctx).startPull(instanceName, signalingUrl, t, clientId);
    }

    public static void disconnect(String instanceName) {
        WebRTCManager mgr = WebRTCManager.peek();
        if (mgr != null) mgr.stopPull(instanceName);
        // The status is set to the disconnected message even when no manager exists.
        setStatus(instanceName, "已断开");
    }

    public static void setMuted(String instanceName, boolean mute) {
        WebRTCTexture t = TEXTURES.get(instanceName);
        if (t != null) t.muted = mute;
        WebRTCManager mgr = WebRTCManager.peek();
        if (mgr != null) mgr.setMuted(instanceName, mute);
    }

    /** 0=STRETCH 1=FIT 2=FILL；viewW/viewH 用于计算 viewport 等比 */
    public static void setAdaptMode(String instanceName, int mode, int viewW, int viewH) {
        if (instanceName == null) return;
        WebRTCTexture t = TEXTURES.get(instanceName);
        // The values are stored on the texture even when no manager exists yet.
        if (t != null) {
            t.adaptMode = mode;
            t.viewW = viewW;
            t.viewH = viewH;
        }
        WebRTCManager mgr = WebRTCManager.peek();
        if (mgr != null) mgr.setAdaptMode(instanceName, mode, viewW, viewH);
    }

    public static void destroy(String instanceName) {
        // The texture is removed from the map first, so later lookups by this name fail. With a
        // manager, surface release is passed to stopPull as a callback; otherwise the surface is
        // released here directly.
        WebRTCTexture t = TEXTURES.remove(instanceName);
        WebRTCManager mgr = WebRTCManager.peek();
        if (mgr != null) {
            mgr.stopPull(instanceName, t == null ? null : t::releaseSurface);
        } else if (t != null) {
            t.releaseSurface();
        }
        STATUS.remove(instanceName);
    }

    public static void setStatus(String instanceName, String status) {
        if (instanceName == null) return;
        // A null status is stored as an empty string because ConcurrentHashMap rejects null
        // values. getStatus likewise returns an empty string for unknown names.
        STATUS.put(instanceName, status == null ? "" : status);
        Log.i(TAG, instanceName + " status=" + status);
    }

    public static String getStatus(String instanceName) {
        String s = STATUS.get(instanceName);
        return s == null ? "" : s;
    }
}
