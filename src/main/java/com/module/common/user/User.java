/*
 * The signed-in user's profile, part of the login reply and kept by UserInfoManager.
 */
package com.module.common.user;

/**
 * UserInfoManager stores this as JSON under "user" and rebuilds it with Gson by field name.
 * Renaming a field therefore loses the value already stored on devices.
 */
public class User {

    /**
     * 0 when unknown. UserInfoManager fills it from the session uid when a stored or received
     * profile lacks one.
     */
    public long uid;
    public String name;
    public String head;
    public int coin;
    public int young;
    public int level;
    public int gender;
    public String birthday;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Setters change only this in-memory object, which getUserInfo hands out. The change persists
     * only when UserInfoManager.save runs.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getYoung() {
        return young;
    }

    public void setYoung(int young) {
        this.young = young;
    }

    /**
     * Unlike most fields, level has no setter. It is filled by Gson or through the public field.
     */
    public int getLevel() {
        return level;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
