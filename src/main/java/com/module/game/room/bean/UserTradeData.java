/*
 * Public fields for coins, time, score, welfare code, jewels, uid and free coins.
 */
package com.module.game.room.bean;

import app.share.common.bean.BaseBean;

public class UserTradeData extends BaseBean {
    public int coin;
    public long time;
    public int score;
    public int welfareCode;
    public int jewel;
    public long uid;
    public int freeCoin;
}
