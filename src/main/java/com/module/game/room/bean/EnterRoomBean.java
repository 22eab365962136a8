/*
 * Adds the device info, player info, a toast text and a coin count to RequestBean's fields.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;
import app.share.data.model.PlayerInfo;

public class EnterRoomBean extends RequestBean {
    public DollDeviceInfo info;
    public PlayerInfo player;
    public String toast;
    public int coin;
}
