/*
 * Holds the RequestBean result fields for this request: two DollDeviceInfo objects, an optId and a
 * long playTime.
 */
package com.module.game.pk;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

// 创建pk房间
public class GameToCreatePkResult extends RequestBean {
    public DollDeviceInfo data;
    public DollDeviceInfo dollBus;
    public int optId;
    public long playTime;
}
