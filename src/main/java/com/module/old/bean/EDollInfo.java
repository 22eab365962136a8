/*
 * Describes one doll that a DollInfo record lists under its edolls array, with its name, image, a
 * jewel count, stock and an exchanged count. DollInfo creates each instance empty and calls
 * parseInfo on one array element.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class EDollInfo implements Serializable {

    private int dollId;
    private String dollName;
    private String dollImg;
    private int jewelNum;
    private int inventory;
    private int exchangedNum;

    /**
     * Keys match the field names here, unlike DollInfo, which reads name and path. Missing values
     * become 0 or an empty string. There is no try block, so an exception would go up to
     * DollInfo.parseInfo, whose catch ends the edolls loop.
     */
    public void parseInfo(JSONObject object) {
        dollId = object.optInt("dollId", 0);
        dollName = object.optString("dollName", "");
        dollImg = object.optString("dollImg", "");
        jewelNum = object.optInt("jewelNum", 0);
        inventory = object.optInt("inventory", 0);
        exchangedNum = object.optInt("exchangedNum", 0);
    }

    public int getDollId() {
        return dollId;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public int getExchangedNum() {
        return exchangedNum;
    }

    public int getInventory() {
        return inventory;
    }

    public int getJewelNum() {
        return jewelNum;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setExchangedNum(int exchangedNum) {
        this.exchangedNum = exchangedNum;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setJewelNum(int jewelNum) {
        this.jewelNum = jewelNum;
    }
}
