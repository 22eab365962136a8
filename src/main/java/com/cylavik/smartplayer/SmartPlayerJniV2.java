package com.cylavik.smartplayer;

import com.bellerel.NTSmartEventCallbackV2;

public class SmartPlayerJniV2 {

/**
 * Returns the handle that every other method takes.
 */
public native long SmartPlayerOpen(Object jsurface);

public native int SmartPlayerClose(long handle);

public native int SetSmartPlayerEventCallbackV2(long handle,
                                                NTSmartEventCallbackV2 hd);

public native int SmartPlayerSetSurface(long handle, Object jsurface);

public native int SmartPlayerSetUrl(long handle, String url);


public native int SmartPlayerSetBuffer(long handle, int buffer_time);

public native int SmartPlayerSetRotation(long handle, int rotation);

public native int SmartPlayerSetHWRenderMode(long handle, int mode);

public native int SmartPlayerStartPlay(long handle);

public native int SmartPlayerStopPlay(long handle);


public native int SmartPlayerSetRenderScaleMode(long handle, int mode);

/**
 * Flag parameters here and in the methods below are passed as int, not boolean.
 */
public native int SmartPlayerSetMute(long handle, int bMute);

public native int SmartPlayerSetAudioOutputType(long handle, int type);

public native int SmartPlayerSetFastStartup(long handle, int bFastStartup);

public native int SmartPlayerSetLowLatencyMode(long handle, int bLowLatency);
}
