/*
 * A timed red packet with id, remaining time, title, amount, content and description, filled by
 * parseInfo from a JSON object. It is built as the nested part of the invite-situation and
 * my-red-packet data.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class InviteTimeRedInfo implements Serializable {

    private long tid;
    /**
     * Taken as-is from the remainingTime key; no unit is applied or converted here.
     */
    private long remainingTime;
    private String title; // title 标题
    private double amount; // amount 金额
    private String content;
    private String desc; // desc 描述信息

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public long getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Every key has a default (0 or an empty string), so missing keys never throw. The callers
     * shown here only need to guard the getJSONObject call that produced the argument. Each call
     * overwrites all six fields.
     */
    public void parseInfo(JSONObject object) {
        amount = object.optDouble("amount", 0);
        title = object.optString("title", "");
        content = object.optString("content", "");
        tid = object.optLong("tid", 0);
        remainingTime = object.optLong("remainingTime", 0);
        desc = object.optString("desc", "");
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
