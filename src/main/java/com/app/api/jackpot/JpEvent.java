/*
 * Posted by the jackpot dialog: action 1 = play now, anything else = leave the room.
 */
package com.app.api.jackpot;

public class JpEvent {
    public int action;

    public JpEvent(int action) {
        this.action = action;
    }
}
