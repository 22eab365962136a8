/*
 * Reply to one pushed coin (api/pushCoin/push): new balance, remaining play time, and a new
 * operation id when result is 101.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class DropCoinBean extends RequestBean {
    public UserTradeData data;
    public int playTime;
    public long optId;
}
