/*
 * Data holder for one bus entry: type, id, two names and price.
 */
package com.module.pk.bean;

import app.share.common.bean.BaseBean;

public class BusInfo extends BaseBean {
    public int type;

    public int busId;

    public String name;

    public String nickName;

    public int price;
}
