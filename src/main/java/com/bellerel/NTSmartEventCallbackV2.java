package com.bellerel;

/**
 * Declares no methods and is used only as the argument type of SetSmartPlayerEventCallbackV2.
 */
public interface NTSmartEventCallbackV2 {
}
