/*
 * Arcade / virtual room status (api/game/status): result 100 while someone plays; data holds the
 * player, the operation id and the free-play / PK countdowns.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

import java.io.Serializable;

public class ArcadeStatusBean extends RequestBean {
    public Data data;
    public String playerVIP;
    public String playerName;
    public String playerHeader;

    public static class Data implements Serializable {
        public int usePKCard;
        public int timeRemain;
        public int pkCountDown;
        public int pkCoin;
        public int autoFire;
        public int freePlay;
        public int freePlayCountDown;
        public long optId;
        public long playerUid;
        public long uid;
    }
}
