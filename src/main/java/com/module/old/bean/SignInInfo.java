/*
 * Holds one prize from a sign-in draw. It can be filled in two ways: by Gson through the
 * SerializedName keys, or by hand through parseInfo. Both use the same keys, except that parseInfo
 * also copies content into resultName.
 */
package com.module.old.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class SignInInfo implements Serializable {
    /**
     * These annotations tell Gson which JSON key fills each field, so the Java name can differ
     * from the key: id becomes code, num becomes count, and so on.
     */
    @SerializedName("id")
    private long code;//抽中的奖品id
    @SerializedName("num")
    private double count;//奖品数量
    @SerializedName("succRemark")
    private String dec = "";
    @SerializedName("url")
    private String icon;//奖品icon
    @SerializedName("content")
    private String name;//奖品名称
    /**
     * playingDesc and times have no annotation and parseInfo does not read them; only their
     * setters, or Gson matching keys with those exact names, fill them.
     */
    private String playingDesc;//创新玩法内容
    /**
     * Without an annotation, Gson fills this only from a key named resultName, while parseInfo
     * copies the content value into it.
     */
    private String resultName = "";
    @SerializedName("succDesc")
    private String resultTitle = "";
    private int times;
    private int type;//奖品类型


    public long getCode() {
        return this.code;
    }

    public double getCount() {
        return this.count;
    }

    public String getDec() {
        return this.dec;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getPlayingDesc() {
        return this.playingDesc;
    }

    public String getResultName() {
        return this.resultName;
    }

    public String getResultTitle() {
        return this.resultTitle;
    }

    public int getTimes() {
        return this.times;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Missing keys give 0 or "". Because content fills both name and resultName, the two always
     * match right after this call.
     */
    public void parseInfo(JSONObject jsonObject) {
        try {
            this.code = jsonObject.optLong("id", 0);
            this.type = jsonObject.optInt("type", 0);
            this.name = jsonObject.optString("content", "");
            this.icon = jsonObject.optString("url", "");
            this.count = jsonObject.optDouble("num", 0);
            this.resultTitle = jsonObject.optString("succDesc", "");
            this.resultName = jsonObject.optString("content", "");
            this.dec = jsonObject.optString("succRemark", "");
        } catch (Exception e) {
        }
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayingDesc(String playingDesc) {
        this.playingDesc = playingDesc;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }
}
