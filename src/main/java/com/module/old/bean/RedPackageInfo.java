/*
 * Holds a red packet's amount, title and content, read through one of two JSON layouts. parseInfo
 * reads the general layout; parseInfoRoom reads the room layout, which also carries ids and a
 * type.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedPackageInfo implements Serializable {
    private double amount;
    private int busId;
    private String content;
    /**
     * Only setNeedRequest changes this flag; neither parse method touches it, so it stays false
     * until set.
     */
    private boolean needRequest;
    private long redId;
    private String title;
    private int type;


    public double getAmount() {
        return this.amount;
    }

    public int getBusId() {
        return this.busId;
    }

    public String getContent() {
        return this.content;
    }

    public long getRedId() {
        return this.redId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public boolean isNeedRequest() {
        return this.needRequest;
    }

    /**
     * Sets only amount, title and content; redId, busId and type keep their previous values.
     */
    public void parseInfo(JSONObject jsonObject) {
        this.amount = jsonObject.optDouble("amount", 0);
        this.title = jsonObject.optString("title", "");
        this.content = jsonObject.optString("content", "");
    }

    /**
     * Uses other key names than parseInfo: amt for amount and desc for content. A missing busId
     * gives -1 rather than 0, while a missing redpacketId or type gives 0.
     */
    public void parseInfoRoom(JSONObject jsonObject) {
        this.amount = jsonObject.optDouble("amt", 0);
        this.title = jsonObject.optString("title", "");
        this.content = jsonObject.optString("desc", "");
        this.redId = jsonObject.optLong("redpacketId", 0);
        this.busId = jsonObject.optInt("busId", -1);
        this.type = jsonObject.optInt("type", 0);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
