/*
 * Public status fields: player and user ids, bus id, operation id and game time.
 */
package com.module.game.room.bean;

import app.share.common.bean.BaseBean;

public class StatusData extends BaseBean {
    public long playerUid;//玩家ID
    public int busId;
    public long optId;
    public int gameTime;
    public long uid;
}
