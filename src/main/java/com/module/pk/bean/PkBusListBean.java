/*
 * Machines that can host a PK (or the machine of a PK being joined).
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class PkBusListBean extends RequestBean {
    public List<BusInfo> list;
}
