/*
 * Holds the inputs for creating a purchase record: an address id, a JSON array kept as text,
 * postage and a remark. Callers fill it through the setters, since it has no parsing of its own.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * 功能概要：创建购买记录
 *
 */
public class PreOrderInfo implements Serializable {
    private long addressId;
    /**
     * The array text is stored and returned exactly as given; nothing here checks that it is valid
     * JSON.
     */
    private String mJSONArray;
    private int postage;
    private String remark;

    public long getAddressId() {
        return this.addressId;
    }

    public String getJSONArray() {
        return this.mJSONArray;
    }

    public int getPostage() {
        return this.postage;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setJSONArray(String jsonArray) {
        this.mJSONArray = jsonArray;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
