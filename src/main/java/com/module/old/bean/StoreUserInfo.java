/*
 * Holds one owner ranking entry (id, name, head image and reward text) filled from a JSON object;
 * StoreInfo builds one per item in its ranking array.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class StoreUserInfo implements Serializable {
    private String rewardDesc;
    private String uhead;
    private long uid;
    private String uname;

    public String getRewardDesc() {
        return this.rewardDesc;
    }

    public String getUhead() {
        return this.uhead;
    }

    public long getUid() {
        return this.uid;
    }

    public String getUname() {
        return this.uname;
    }

    /**
     * Keys match the field names; a missing uid becomes 0 and missing text becomes "".
     */
    public void parseInfo(JSONObject jsonObject) {
        this.uid = jsonObject.optLong("uid", 0);
        this.uname = jsonObject.optString("uname", "");
        this.uhead = jsonObject.optString("uhead", "");
        this.rewardDesc = jsonObject.optString("rewardDesc", "");
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
