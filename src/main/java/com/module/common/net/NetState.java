/*
 * Network availability event: posted on the default EventBus when connectivity changes;
 * isAvailable holds the latest state.
 */
package com.module.common.net;

public class NetState {

    public static boolean isAvailable = true;

    public boolean available;

    public NetState() {
        this.available = isAvailable;
    }

    public NetState(boolean available) {
        this.available = available;
        isAvailable = available;
    }
}
