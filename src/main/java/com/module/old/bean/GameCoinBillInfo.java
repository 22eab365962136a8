/*
 * Holds one line of a game coin bill: the user, the game id and type, the bill and cost types, the
 * amount and its remark and description texts. parseInfo fills it from JSON. The time is kept only
 * as the string DateUtil.formatTime returns.
 */
package com.module.old.bean;

import java.io.Serializable;

import base.common.lib.util.DateUtil;

import org.json.JSONObject;

public class GameCoinBillInfo implements Serializable {

    private long uid;//用户id
    private long tid;//游戏id
    private int type;//游戏类型
    private int recordType;//账单类型
    private int cost;//消耗币
    private int costType;//消耗类型
    private String remark;//备注
    private String desc;//描述
    private String time;//时间

    /**
     * Numbers fall back to 0 and strings to an empty string. There is no try block and no null
     * guard, so a null object throws to the caller.
     */
    public void parseInfo(JSONObject object) {
        uid = object.optLong("uid", 0);
        tid = object.optLong("tid", 0);
        type = object.optInt("type", 0);
        recordType = object.optInt("recordType", 0);
        cost = object.optInt("cost", 0);
        costType = object.optInt("costType", 0);
        remark = object.optString("remark", "");
        desc = object.optString("desc", "");
        // There is no isNull check here, unlike DollInfo and ExpressInfo. A missing or null time
        // key therefore passes 0 to DateUtil.formatTime rather than leaving time unset.
        time = DateUtil.formatTime(object.optLong("time", 0));
    }

    public int getCost() {
        return cost;
    }

    public int getCostType() {
        return costType;
    }

    public String getDesc() {
        return desc;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getRemark() {
        return remark;
    }

    public long getTid() {
        return tid;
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

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTid(long tid) {
        this.tid = tid;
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
