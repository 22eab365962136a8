/*
 * Holds the values shown after a successful grab: the winning doll, a success image, a share image
 * with a QR code address, and an invite count and text. paseInfo fills it from one JSON object and
 * getters read it. inviteDec has a getter but no setter, so only paseInfo assigns it.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 抓中娃娃时的资源对象
 */
public class DollSucceRes implements Serializable {

    private long uid;
    private long inviteNum;//邀请好友数量
    private String imgShare;//邀请图片
    private String qrcode;//二维码地址
    private String imgSuccess;//抓中时的图片
    /**
     * Read with optInt, so it is an int here, whereas DollInfo reads its doll id with optLong.
     * busId differs from DollInfo in the same way.
     */
    private int dollId;//娃娃id
    private String dollName;//娃娃名字
    private int busId;
    private String inviteDec;//邀请好友说明
    private int week;//周数

    /**
     * Numbers fall back to 0 and strings to an empty string. inviteDec is read from the key
     * inviteText, not from a key named inviteDec.
     */
    public void paseInfo(JSONObject object) {
        uid = object.optLong("uid", 0);
        inviteNum = object.optLong("inviteNum", 0);
        imgSuccess = object.optString("imgSuccess", "");
        imgShare = object.optString("imgShare", "");
        dollId = object.optInt("dollId", 0);
        dollName = object.optString("dollName", "");
        busId = object.optInt("busId", 0);
        week = object.optInt("week", 0);
        qrcode = object.optString("qrcode", "");
        inviteDec = object.optString("inviteText", "");
    }

    public int getBusId() {
        return busId;
    }

    public int getDollId() {
        return dollId;
    }

    public String getDollName() {
        return dollName;
    }

    public String getImgShare() {
        return imgShare;
    }

    public String getImgSuccess() {
        return imgSuccess;
    }

    public String getInviteDec() {
        return inviteDec;
    }

    public long getInviteNum() {
        return inviteNum;
    }

    public String getQrcode() {
        return qrcode;
    }

    public long getUid() {
        return uid;
    }

    public int getWeek() {
        return week;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setImgShare(String imgShare) {
        this.imgShare = imgShare;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    public void setInviteNum(long inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
