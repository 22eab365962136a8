/*
 * Shared constants. BASE_DURATION is the base cache duration in milliseconds (one day), which
 * GooglePayActivity multiplies into its cache lifetime.
 */
package com.core.config.constant;

public class Constants {
    public static final Long BASE_DURATION = 24L * 60L * 60L * 1000L;
}
