/*
 * Reply to putting coins into an arcade machine (api/game/pushCoin): remaining play time.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadePushCoinBean extends RequestBean {
    public int playTime;
}
