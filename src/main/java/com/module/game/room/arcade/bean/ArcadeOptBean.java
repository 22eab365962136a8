/*
 * Reply to one game operation (api/game/operate): remaining play time; result 25 = out of time.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadeOptBean extends RequestBean {
    public int playTime;
}
