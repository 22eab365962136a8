package com.module.old;

/**
 * Binding variable ids of the old module, numbered like every other BR holder of the app
 * (AppBrIdNames order).
 */
public class BR2 {
    public static final int _all = 0;
    public static final int item = 17;
    public static final int itemHolder = 18;
}
