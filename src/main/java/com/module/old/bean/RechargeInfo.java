/*
 * Holds one recharge item, with price, coin amount, first-purchase flag and several display texts,
 * filled from a JSON object by parseData. toString renders every field for logging.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RechargeInfo implements Serializable {
    private int awardExtra;
    private String cardTitle;
    private int code;
    private String des;
    private int diamond;
    private int isFirst;
    private String itemDetail;
    private String name;
    private int price;
    private String repayDetail;
    private String repayText;

    public int getAwardExtra() {
        return this.awardExtra;
    }

    public String getCardTitle() {
        return this.cardTitle;
    }

    public int getCode() {
        return this.code;
    }

    public String getDes() {
        return this.des;
    }

    public int getDiamond() {
        return this.diamond;
    }

    public int getIsFirst() {
        return this.isFirst;
    }

    public String getItemDetail() {
        return this.itemDetail;
    }

    public String getName() {
        return this.name;
    }

    public int getPrice() {
        return this.price;
    }

    public String getRepayDetail() {
        return this.repayDetail;
    }

    public String getRepayText() {
        return this.repayText;
    }

    /**
     * Most keys match their fields, but coin fills diamond. A missing number becomes 0 and missing
     * text becomes "". For example, {"code":1,"price":6,"coin":60} gives diamond 60, awardExtra 0
     * and isFirst 0. Every field is overwritten on each call, so values from an earlier parse do
     * not survive when the new object leaves a key out.
     */
    public void parseData(JSONObject jsonObject) {
        this.code = jsonObject.optInt("code", 0);
        this.price = jsonObject.optInt("price", 0);
        this.diamond = jsonObject.optInt("coin", 0);
        this.des = jsonObject.optString("des", "");
        this.name = jsonObject.optString("name", "");
        this.awardExtra = jsonObject.optInt("awardExtra", 0);
        this.isFirst = jsonObject.optInt("isFirst", 0);
        this.repayText = jsonObject.optString("repayText", "");
        this.repayDetail = jsonObject.optString("repayDetail", "");
        this.cardTitle = jsonObject.optString("cardTitle", "");
        this.itemDetail = jsonObject.optString("itemDetail", "");
    }

    public void setAwardExtra(int awardExtra) {
        this.awardExtra = awardExtra;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRepayDetail(String repayDetail) {
        this.repayDetail = repayDetail;
    }

    public void setRepayText(String repayText) {
        this.repayText = repayText;
    }

    /**
     * Lists code, des, name, price, diamond, awardExtra, isFirst and the four text fields, with
     * quotes around the strings. A null string prints as 'null', which happens when neither
     * parseData nor a setter has run.
     */
    @Override
    public String toString() {
        return "RechargeInfo{code=" + this.code + ", des='" + this.des + '\'' + ", name='" + this.name + '\'' + ", price=" + this.price + ", diamond=" + this.diamond + ", awardExtra=" + this.awardExtra + ", isFirst=" + this.isFirst + ", repayText='" + this.repayText + '\'' + ", repayDetail='" + this.repayDetail + '\'' + ", cardTitle='" + this.cardTitle + '\'' + ", itemDetail='" + this.itemDetail + '\'' + '}';
    }
}
