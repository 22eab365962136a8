/*
 * Coins paid out to the player of an operation (api/pushCoin/outRecord, api/game/income).
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CoinQueryBean extends RequestBean {
    public long uid;
    public int outCoin;
}
