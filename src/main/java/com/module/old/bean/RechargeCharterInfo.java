/*
 * Holds one recharge option, with prices, minutes, a recommend flag and display texts, filled from
 * a JSON object by parseData. The getters and setters only read and write these values.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RechargeCharterInfo implements Serializable {
    private int devicePrice;
    private int id;
    private int minutes;
    private String name;
    private int price;
    private int recommend;
    private String showName;
    private String showSubTitle;
    private String showTitle;

    public int getDevicePrice() {
        return this.devicePrice;
    }

    public int getId() {
        return this.id;
    }

    public int getMinutes() {
        return this.minutes;
    }

    public String getName() {
        return this.name;
    }

    public int getPrice() {
        return this.price;
    }

    public int getRecommend() {
        return this.recommend;
    }

    public String getShowName() {
        return this.showName;
    }

    public String getShowSubTitle() {
        return this.showSubTitle;
    }

    public String getShowTitle() {
        return this.showTitle;
    }

    /**
     * Every key matches its field name and is optional. A missing number becomes 0 and missing
     * text becomes "", so {"id":4,"minutes":30} gives id 4 and minutes 30, with price, devicePrice
     * and recommend all 0 and empty display texts. Price and devicePrice are read as whole ints,
     * so any fractional part in the JSON is dropped. A second call overwrites every field,
     * including ones the new object lacks.
     */
    public void parseData(JSONObject jsonObject) {
        this.id = jsonObject.optInt("id", 0);
        this.recommend = jsonObject.optInt("recommend", 0);
        this.price = jsonObject.optInt("price", 0);
        this.devicePrice = jsonObject.optInt("devicePrice", 0);
        this.minutes = jsonObject.optInt("minutes", 0);
        this.name = jsonObject.optString("name", "");
        this.showName = jsonObject.optString("showName", "");
        this.showTitle = jsonObject.optString("showTitle", "");
        this.showSubTitle = jsonObject.optString("showSubTitle", "");
    }

    public void setDevicePrice(int devicePrice) {
        this.devicePrice = devicePrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSubTitle(String showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }
}
