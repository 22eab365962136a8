/*
 * One invite red-packet record, filled from a JSON object by parseInfo and exposed through plain
 * getters and setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class InviteRedPacket implements Serializable {

    private long uid;
    private String head;
    private String name;  //昵称
    private String remark;  //内容
    private long countDownTime;
    private int freeFlag;
    private int id;

    public long getCountDownTime() {
        return countDownTime;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Every key is read with an opt call and a default of 0 or an empty string, so missing keys
     * never throw. Each call overwrites all seven fields. There is no try block here, so a null
     * object argument throws to the caller.
     */
    public void parseInfo(JSONObject object) {
        uid = object.optLong("uid", 0);
        head = object.optString("head", "");
        name = object.optString("name", "");
        remark = object.optString("remark", "");
        countDownTime = object.optLong("countDownTime", 0);
        freeFlag = object.optInt("freeFlag", 0);
        id = object.optInt("id", 0);
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }




}
