/*
 * Response of a join request with two DollDeviceInfo fields, data and dollBus.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class PkJoinResultBean extends RequestBean {
    public DollDeviceInfo data;
    public DollDeviceInfo dollBus;
}
