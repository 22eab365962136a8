/*
 * EventBus request to open a room: type 0 asks GameFragment to query room roomId and enter it.
 */
package com.core.biz.event;

public class JumpEvent {
    public int type;
    public int roomId;

    public JumpEvent(int type, int roomId) {
        this.type = type;
        this.roomId = roomId;
    }
}
