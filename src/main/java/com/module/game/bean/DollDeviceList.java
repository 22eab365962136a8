/*
 * Device-list response: the RequestBean fields plus a DollDeviceInfo list that callers null-check.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class DollDeviceList extends RequestBean {
    public List<DollDeviceInfo> list;
}
