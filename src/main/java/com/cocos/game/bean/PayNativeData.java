/*
 * Pairs an integer recharge type with the server's payment parameters, typed as the
 * com.module.user.recharge.model bean.
 */
package com.cocos.game.bean;

import com.module.user.recharge.model.RechargePayBean;

public class PayNativeData {
    public int rechargeType;
    public RechargePayBean data;
}
