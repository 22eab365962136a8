/*
 * Detailed state of one PK room: owner, price, share text, countdown and the list of joined users.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

import app.share.common.bean.BaseBean;

/**
 * Many fields match PkItemBean.RoomItem, but this type adds share data, countdown and joinUser,
 * and lacks the winner and endTime fields.
 */
public class PKDetailResult extends RequestBean {

    public int pkRoomId;

    public String name;

    public long uid;

    public int status;

    public String busType;

    public int roomPrice;

    public String shareTitle;

    public String shareUrl;

    public String shareContent;

    public int official;

    public int cardType;

    public String startTime;

    public String head;

    public int maxUser;

    public int reward;

    public String rewardExtra;

    public int countdown;

    public int needPassword;

    public List<JoinUser> joinUser;

    /**
     * One participant row; it extends BaseBean, unlike RoomItem, which only implements
     * Serializable.
     */
    public static class JoinUser  extends BaseBean {
        public String head;

        public String name;

        public int reward;

        public String joinTime;

        public int rank;

        public int result;

        public int uid;

        public int status;

    }


}
