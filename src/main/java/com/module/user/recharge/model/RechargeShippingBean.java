/*
 * Extends RequestBean with a needPay flag, an order number and a coin count.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

public class RechargeShippingBean extends RequestBean {
    public boolean needPay;
    public String orderNum;
    public int coin;
}
