// DaNiu SmartPlayer SDK event callback interface (kept with the SmartPlayerJniV2 stand-in).
package com.bellerel;

/**
 * Argument type of SetSmartPlayerEventCallbackV2; the player reports each event (id, two numbers,
 * two strings, an object) through onNTSmartEventCallbackV2.
 */
public interface NTSmartEventCallbackV2 {
    void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5);
}
