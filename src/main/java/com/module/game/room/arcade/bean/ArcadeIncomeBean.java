/*
 * Arcade income check (api/game/income); result 100 when settled.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadeIncomeBean extends RequestBean {
    public long uid;
    public int outCoin;
}
