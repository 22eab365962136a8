/*
 * Holds the outcome of opening a red packet, read from one JSON object by parseInfo. The setters
 * let callers fill or change values without JSON.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class OpenRedInfo implements Serializable {
    private double amount;
    private String desc;
    private long id;
    private int isCrit;
    private int rewardType;
    private String shareDesc;

    public double getAmount() {
        return this.amount;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getId() {
        return this.id;
    }

    public int getIsCrit() {
        return this.isCrit;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public String getShareDesc() {
        return this.shareDesc;
    }

    /**
     * Every key is optional. Missing numbers become 0 and missing text becomes "", so an empty
     * object yields id 0, amount 0.0 and empty descriptions. Calling it again overwrites all six
     * fields.
     */
    public void parseInfo(JSONObject jsonObject) {
        this.id = jsonObject.optLong("id", 0);
        this.rewardType = jsonObject.optInt("rewardType", 0);
        this.amount = jsonObject.optDouble("amount", 0);
        this.isCrit = jsonObject.optInt("isCrit", 0);
        this.desc = jsonObject.optString("desc", "");
        this.shareDesc = jsonObject.optString("shareDesc", "");
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCrit(int isCrit) {
        this.isCrit = isCrit;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
}
