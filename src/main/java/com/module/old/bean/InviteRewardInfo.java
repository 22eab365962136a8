/*
 * One invite-reward record, filled from a JSON object by parseInfo. The record's timestamp is
 * turned into display text during parsing, so the time getter returns a formatted string and not
 * the raw number. Getters and setters give plain access to every field.
 */
package com.module.old.bean;

import java.io.Serializable;

import base.common.lib.util.DateUtil;

import org.json.JSONObject;

public class InviteRewardInfo implements Serializable {

    private long id;
    private long uid;
    private String name;
    private String head;
    private long inviteUid;
    private int reward;
    private String remark;  //描述
    private int type;
    /**
     * Declared long but filled through optInt in parseInfo, so it only ever receives an int-range
     * value from parsing.
     */
    private long state;
    private String time;

    public String getHead() {
        return head;
    }

    public long getId() {
        return id;
    }

    public long getInviteUid() {
        return inviteUid;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward() {
        return reward;
    }

    public long getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    /**
     * No try block is used. The opt calls fall back to 0 or an empty string, so only a null
     * argument or a failure inside DateUtil.formatTime can escape to the caller.
     */
    public void parseInfo(JSONObject object) {
        id = object.optLong("id", 0);
        uid = object.optLong("uid", 0);
        name = object.optString("name", "");
        head = object.optString("head", "");
        inviteUid = object.optLong("inviteUid", 0);
        reward = object.optInt("reward", 0);
        type = object.optInt("type", 0);
        state = object.optInt("state", 0);
        // time is formatted only when the key is present and not JSON null. Otherwise it keeps its
        // earlier value, which is null on a new instance. Only the formatted string is kept, so
        // the raw number can't be recovered from this object.
        if (!object.isNull("time")) {
            time = DateUtil.formatTime(object.optLong("time", 0));
        }
        remark = object.optString("remark", "");
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setState(long state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }




}
