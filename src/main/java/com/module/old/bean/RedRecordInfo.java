/*
 * Holds one red packet record line: amount, description, remark and time, read from a JSON object
 * by parseInfo.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedRecordInfo implements Serializable {
    private double amt;
    private String desc;
    private String remark;
    private long time;

    public double getAmt() {
        return this.amt;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * Missing text becomes "" and missing numbers become 0. The time is kept as a raw long, and
     * nothing here converts or formats it.
     */
    public void parseInfo(JSONObject jsonObject) {
        this.remark = jsonObject.optString("remark", "");
        this.desc = jsonObject.optString("desc", "");
        this.time = jsonObject.optLong("time", 0);
        this.amt = jsonObject.optDouble("amt", 0);
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
