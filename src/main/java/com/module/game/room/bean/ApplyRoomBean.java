/*
 * Adds device info, a free-play countdown, play time, an operation id and a free-play flag to
 * RequestBean.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class ApplyRoomBean extends RequestBean {

    public DollDeviceInfo data;
    public int freePlayCountDown;
    public int playTime;
    public int optId;
    public int isFreePlay;
}
