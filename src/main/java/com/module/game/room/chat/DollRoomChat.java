/*
 * One room chat line from api/room/getchat: sender name and text.
 */
package com.module.game.room.chat;

import java.io.Serializable;

public class DollRoomChat implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
