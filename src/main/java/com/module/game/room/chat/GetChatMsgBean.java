/*
 * Recent room chat (api/room/getchat).
 */
package com.module.game.room.chat;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * data holds the DollRoomChat lines in the order the response lists them.
 */
public class GetChatMsgBean extends RequestBean {
    public List<DollRoomChat> data;
}
