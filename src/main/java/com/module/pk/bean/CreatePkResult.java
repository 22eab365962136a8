/*
 * Response of a PK create request, carrying device info, a play time and an id.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

/**
 * data and dollBus share the DollDeviceInfo type but are separate fields, each filled
 * independently.
 */
public class CreatePkResult extends RequestBean {
    public DollDeviceInfo data;

    public long playTime;

    public DollDeviceInfo dollBus;
    public int optId;
}
