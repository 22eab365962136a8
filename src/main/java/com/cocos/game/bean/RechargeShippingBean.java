package com.cocos.game.bean;

/**
 * needPay defaults to false and coin to zero when unset.
 */
public class RechargeShippingBean extends EmptyBean {
    public boolean needPay;
    public String orderNum;
    public int coin;
}
