/*
 * Holds one shipping order for won dolls: the receiver, address, phone, payment and state values,
 * plus the dolls it covers. parseInfo reads the order keys with fallbacks and hands each element
 * of dollList to DollInfo.parseInfo, collecting the results in mDollInfos. Timestamps are kept
 * here as raw longs, whereas DollInfo stores formatted strings.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DollOrderInfo implements Serializable {

    private long orderNum;//订单号
    private long uid;//用户id
    private String address;//地址
    private String receiver;//收货人
    private long phone;//电话
    private int status;//状态
    private long createTime;//创建时间
    private long invalidTime;//失效时间
    private String userRemark;//用户备注
    private int payStatus;//支付状态
    private int amt;//邮费
    /**
     * Filled only by appending in parseInfo or by replacement through setDollInfos. getDollInfos
     * hands out this same list.
     */
    private List<DollInfo> mDollInfos = new ArrayList<>();//娃娃集合

    /**
     * Missing keys fall back to 0 or an empty string. payStatus falls back to 0 here, while
     * DollInfo uses 1. An exception from getJSONArray or getJSONObject, for example when an
     * element of dollList is not an object, is caught and ends the loop, keeping the dolls parsed
     * before it.
     */
    public void parseInfo(JSONObject object) {
        try {
            orderNum = object.optLong("orderNum", 0);
            uid = object.optLong("uid", 0);
            address = object.optString("address", "");
            receiver = object.optString("receiver", "");
            phone = object.optLong("phone", 0);
            status = object.optInt("status", 0);
            createTime = object.optLong("createTime", 0);
            invalidTime = object.optLong("invalidTime", 0);
            userRemark = object.optString("userRemark", "");
            payStatus = object.optInt("payStatus", 0);
            amt = object.optInt("amt", 0);

            // Skipped when dollList is absent or JSON null, which leaves the list empty. Each
            // nested DollInfo catches its own parse errors, so a bad field inside one doll does
            // not stop this loop.
            if (!object.isNull("dollList")) {
                JSONArray array = object.getJSONArray("dollList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object1 = array.getJSONObject(i);
                    DollInfo info = new DollInfo();
                    info.parseInfo(object1);
                    mDollInfos.add(info);
                }
            }

        } catch (Exception e) {
        }
    }

    public String getAddress() {
        return address;
    }

    public int getAmt() {
        return amt;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<DollInfo> getDollInfos() {
        return mDollInfos;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPhone() {
        return phone;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDollInfos(List<DollInfo> dollInfos) {
        mDollInfos = dollInfos;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
