/*
 * Adds a bus id, a seat uid and device info to RequestBean's fields.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class SetSeatApplyBean extends RequestBean {
    public int busId;
    public int seatUid;
    public DollDeviceInfo dollBus;
}
