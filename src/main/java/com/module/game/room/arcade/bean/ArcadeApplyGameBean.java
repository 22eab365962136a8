/*
 * Carries an operation id, play time, device info and auto-fire delay on top of RequestBean's
 * fields.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class ArcadeApplyGameBean extends RequestBean {

    public long optId;//操作id
    public int playTime;
    public DollDeviceInfo data;
    public int autoFireDelay;
}
