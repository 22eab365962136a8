/*
 * Room query response; GameModel stores it whole and returns it from getRoomInfo.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class QueryRoomInfoBean extends RequestBean {
    public DollDeviceInfo info;
}
