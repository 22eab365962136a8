/*
 * Builds one serializable address from a JSON object. parseInfo copies each key with optLong,
 * optString or optInt, so absent keys become 0 or "" rather than an exception, and it returns this
 * so a list can be filled with new UserAddressInfo().parseInfo(o). The getters return the values
 * as read.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One shipping address of the user.
 */
public class UserAddressInfo implements Serializable {
    private long id;
    private String receiver;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String fullAddress;
    /**
     * Kept as the raw int from "isDefault" with no conversion to boolean, and 0 when the key is
     * absent.
     */
    private int isDefault;

    public UserAddressInfo parseInfo(JSONObject json) {
        id = json.optLong("id");
        receiver = json.optString("receiver");
        phone = json.optString("phone");
        province = json.optString("province");
        city = json.optString("city");
        district = json.optString("district");
        fullAddress = json.optString("fullAddress");
        isDefault = json.optInt("isDefault");
        return this;
    }

    public long getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
