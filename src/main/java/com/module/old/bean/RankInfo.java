/*
 * Holds one leaderboard entry filled from a JSON object by parseInfo; the setters allow callers to
 * change values afterwards.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 功能概要：排行榜信息
 *
 */
public class RankInfo implements Serializable {
    private int getNum;
    private int rank;
    private String rewardStr;
    private long uid;
    private String userName;
    private String userPhoto;
    private double value;

    public int getGetNum() {
        return this.getNum;
    }

    public int getRank() {
        return this.rank;
    }

    public String getRewardStr() {
        return this.rewardStr;
    }

    public long getUid() {
        return this.uid;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    public double getValue() {
        return this.value;
    }

    /**
     * Some keys differ from the field names: head fills userPhoto and num fills getNum. Missing
     * numbers default to 0 and missing text to "", so an object with only {"rank":2} gives rank 2,
     * uid 0 and an empty name and photo. Each call overwrites all seven fields.
     */
    public void parseInfo(JSONObject jsonObject) {
        this.uid = jsonObject.optLong("uid", 0);
        this.userPhoto = jsonObject.optString("head", "");
        this.userName = jsonObject.optString("name", "");
        this.getNum = jsonObject.optInt("num", 0);
        this.rank = jsonObject.optInt("rank", 0);
        this.rewardStr = jsonObject.optString("rewardStr", "");
        this.value = jsonObject.optDouble("value", 0);
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
