/*
 * Answer of RechargeApi.submitShipping: the postage order to pay.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

public class RechargeShippingBean extends RequestBean {
    public boolean needPay;
    public String orderNum;
    public int coin;
}
