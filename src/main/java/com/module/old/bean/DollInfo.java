/*
 * Holds one won doll record delivered as a JSON object. parseInfo fills it, and plain getters and
 * setters then read or overwrite it. parseInfo copies each key into a field with a fallback of 0,
 * 1 or an empty string. It turns four long timestamps into strings through DateUtil.formatTime and
 * builds a nested EDollInfo list from the edolls array. DollOrderInfo creates one instance per
 * entry of its dollList and calls parseInfo on it, so one key mapping serves both standalone
 * records and order contents.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import base.common.lib.util.DateUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class DollInfo implements Serializable {

    private long id;//编号id
    private long dollId;//娃娃机编号
    private String dollName;//娃娃机名称
    private String dollImg;//娃娃机图片
    private int status;//状态
    private int result;//抓取结果
    private String time;//获得时间
    private long optId;//运维编号
    private long busId;//商家id
    private int num;//份数
    private int coin;//消耗币
    private int ecoin;//到款币
    private String expressName;//快递公司名称
    private String trackingNum;//快递单号
    private String exchangeTime;//兑换时间
    private String rejectReason;//取消发货的原因
    private String recycleTime;//回收时间
    private int dollType;//娃娃类型
    private int jewel;//钻石消耗
    private int rjewel;//回收娃娃时需要消耗的钻石
    private int goodsType;//商品类型
    private int specType;//规格类型
    private String notice;//说明
    private long phone;//电话
    private String cardNum;//卡号
    private String cardPwd;//卡密
    private String otherInfo;//其它信息
    private String applyTime;//申请时间
    private int curDay;//当前天数
    private int totalDay;//总天数
    /**
     * Starts empty. parseInfo only appends to it, and setEDollInfos swaps in another list
     * reference.
     */
    private List<EDollInfo> mEDollInfos = new ArrayList<>();//娃娃列表
    private int eflag;//兑换标记
    private long orderNum;//订单号
    /**
     * Starts at 1 rather than 0, and parseInfo also falls back to 1. A record whose JSON omits
     * payStatus, or whose parse stops before reaching that key, therefore reports 1.
     */
    private int payStatus = 1;//支付状态

    /**
     * Reads each field from its own key with a fallback, so a missing or non-numeric value leaves
     * 0, 1 or an empty string instead of failing. Some key names differ from field names: dollName
     * comes from name and dollImg from path. Any exception thrown midway is caught and ignored.
     * Fields assigned before it keep their new values and the rest keep their prior ones.
     */
    public void parseInfo(JSONObject object) {
        try {
            id = object.optLong("id", 0);
            dollId = object.optLong("dollId", 0);
            dollName = object.optString("name", "");
            dollImg = object.optString("path", "");
            status = object.optInt("status", 0);
            // isNull is true both for a missing key and for a JSON null, so in either case time
            // stays null instead of being formatted from 0. The same guard protects exchangeTime,
            // recycleTime and applyTime.
            if (!object.isNull("getTime")) {
                time = DateUtil.formatTime(object.optLong("getTime", 0));
            }
            num = object.optInt("num", 0);
            coin = object.optInt("coin", 0);
            curDay = object.optInt("curDay", 0);
            totalDay = object.optInt("totalDay", 0);
            result = object.optInt("result", 0);
            optId = object.optLong("optId", 0);
            busId = object.optLong("busId", 0);
            ecoin = object.optInt("ecoin", 0);
            expressName = object.optString("expressName", "");
            trackingNum = object.optString("trackingNum", "");
            if (!object.isNull("exchangeTime")) {
                exchangeTime = DateUtil.formatTime(object.optLong("exchangeTime", 0));
            }
            rejectReason = object.optString("rejectReason", "");
            dollType = object.optInt("dollType", 0);
            jewel = object.optInt("jewel", 0);
            rjewel = object.optInt("rjewel", 0);
            if (!object.isNull("recycleTime")) {
                recycleTime = DateUtil.formatTime(object.optLong("recycleTime", 0));
            }
            goodsType = object.optInt("goodsType", 0);
            specType = object.optInt("specType", 0);
            notice = object.optString("notice", "");
            phone = object.optLong("phone", 0);
            cardNum = object.optString("cardNum", "");
            cardPwd = object.optString("cardPwd", "");
            otherInfo = object.optString("otherInfo", "");
            if (!object.isNull("applyTime")) {
                applyTime = DateUtil.formatTime(object.optLong("applyTime", 0));
            }
            // getJSONArray throws if edolls holds something other than an array. The catch then
            // skips eflag, orderNum and payStatus, which are read after this block. Each element
            // becomes a new EDollInfo appended to mEDollInfos, so calling parseInfo twice doubles
            // the list: two entries parsed twice yield four.
            if (!object.isNull("edolls")) {
                JSONArray array = object.getJSONArray("edolls");
                for (int i = 0; i < array.length(); i++) {
                    EDollInfo info = new EDollInfo();
                    info.parseInfo(array.getJSONObject(i));
                    mEDollInfos.add(info);
                }
            }
            eflag = object.optInt("eflag", 0);
            orderNum = object.optLong("orderNum", 0);
            payStatus = object.optInt("payStatus", 1);
        } catch (Exception e) {
        }
    }

    public String getApplyTime() {
        return applyTime;
    }

    public long getBusId() {
        return busId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public int getCoin() {
        return coin;
    }

    public int getCurDay() {
        return curDay;
    }

    public long getDollId() {
        return dollId;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public int getDollType() {
        return dollType;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are seen by this object.
     */
    public List<EDollInfo> getEDollInfos() {
        return mEDollInfos;
    }

    public int getEcoin() {
        return ecoin;
    }

    public int getEflag() {
        return eflag;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public long getId() {
        return id;
    }

    public int getJewel() {
        return jewel;
    }

    public String getNotice() {
        return notice;
    }

    public int getNum() {
        return num;
    }

    public long getOptId() {
        return optId;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPhone() {
        return phone;
    }

    public String getRecycleTime() {
        return recycleTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getResult() {
        return result;
    }

    public int getRjewel() {
        return rjewel;
    }

    public int getSpecType() {
        return specType;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBusId(long busId) {
        this.busId = busId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public void setDollId(long dollId) {
        this.dollId = dollId;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    /**
     * Replaces the list reference outright, and a later parseInfo appends into the list passed
     * here.
     */
    public void setEDollInfos(List<EDollInfo> EDollInfos) {
        mEDollInfos = EDollInfos;
    }

    public void setEcoin(int ecoin) {
        this.ecoin = ecoin;
    }

    public void setEflag(int eflag) {
        this.eflag = eflag;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setRecycleTime(String recycleTime) {
        this.recycleTime = recycleTime;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRjewel(int rjewel) {
        this.rjewel = rjewel;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }
}
