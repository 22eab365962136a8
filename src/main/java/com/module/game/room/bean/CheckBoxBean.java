/*
 * Reward-box progress (api/pushCoin/queryBoxValue): value out of total; isOpen 1 when it can open.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CheckBoxBean extends RequestBean {
    public int total;
    public int value;
    public int isOpen;
}
