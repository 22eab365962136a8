/*
 * Carries a response whose data list holds CharterItem entries, each filled from one JSON object
 * by parseData. Every key is optional: a missing number falls back to 0 and a missing text value
 * falls back to an empty string. After parsing, the setters can overwrite any field.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

import core.base.common.bean.JsonBean;

import org.json.JSONObject;

public class RechargeCharterBean extends RequestBean implements Serializable {

    /**
     * Each entry describes one option returned by the charter request made in
     * RechargeModel.loadCharter.
     */
    public List<CharterItem> data;

    /**
     * Fields are filled only by parseData or the setters. Neither applies range checks, so a price
     * of 0 or negative minutes are kept as received.
     */
    public static class CharterItem extends JsonBean {
        private int id;
        private int recommend;
        private int price, devicePrice, minutes;
        private String name, showName, showTitle, showSubTitle;

        @Override
        public void parseData(JSONObject jsonObject) {
            // optInt coerces numeric strings and falls back to 0 otherwise: {"price":"12"} gives
            // 12, while {"price":"abc"} or an absent key gives 0.
            id = jsonObject.optInt("id", 0);
            recommend = jsonObject.optInt("recommend", 0);
            price = jsonObject.optInt("price", 0);
            devicePrice = jsonObject.optInt("devicePrice", 0);
            minutes = jsonObject.optInt("minutes", 0);

            // An absent text key becomes an empty string, so a missing name reads as "" rather
            // than null after parsing.
            name = jsonObject.optString("name", "");
            showName = jsonObject.optString("showName", "");
            showTitle = jsonObject.optString("showTitle", "");
            showSubTitle = jsonObject.optString("showSubTitle", "");
        }


        public int getDevicePrice() {
            return devicePrice;
        }

        public int getId() {
            return id;
        }

        public int getMinutes() {
            return minutes;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getShowName() {
            return showName;
        }

        public String getShowSubTitle() {
            return showSubTitle;
        }

        public String getShowTitle() {
            return showTitle;
        }

        /**
         * Setters store the value unchecked, so setName(null) leaves a null that parseData would
         * never produce.
         */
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
}
