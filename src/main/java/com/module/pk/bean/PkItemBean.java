/*
 * Response of the PK list request, splitting rooms into play and finish lists of the same RoomItem
 * type.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class PkItemBean extends RequestBean {

    public List<RoomItem> play;

    public List<RoomItem> finish;

    /**
     * Serializable so a single room can be written through Java serialization on its own; every
     * field type here is primitive or String, so that works without further changes.
     */
    public static class RoomItem implements Serializable {
        public int pkRoomId;

        public String name;

        public long uid;

        public int status;

        public String busType;

        public int roomPrice;

        public int official;

        public int cardType;

        public String head;

        public int maxUser;

        public int reward;

        public String rewardExtra;

        public int needPassword;

        public int hasJoin; //当前查询用户是否已经有进入

        public String startTime; //pk开始时间

        public String endTime;       //pk结束时间

        public int winner;

        public String winnerName;

        public String winnerHead;

        public int winnerReward;
    }

}
