/*
 * Account reply (api/pushCoin/queryAccount): the user's coin and free-coin balance.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CheckAccountBean extends RequestBean {
    public UserTradeData data;
}
