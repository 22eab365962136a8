package com.module.common.bean;

import com.module.common.base.RequestBean;

/** Network/region check reply; data is the location text. */
public class NetCheckBean extends RequestBean {

    public String data;
}
