/*
 * Wraps one DollDeviceInfo, exposed as dollBus, on top of RequestBean's fields.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class QueueBusBean extends RequestBean {
    public DollDeviceInfo dollBus;
}
