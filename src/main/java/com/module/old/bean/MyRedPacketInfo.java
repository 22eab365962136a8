/*
 * Summarises the user's red packets: amount, a tab-joined record string, counters, a list of
 * RedPacketResList entries and an optional timed red packet. parseInfo reads the keys in order and
 * swallows any failure silently. Fields and list entries added before the failing key stay, and
 * the keys after it are skipped.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRedPacketInfo implements Serializable {

    private String records;  //记录，以制表符拼接
    private double amount;
    private String remark;
    private int times;
    private int score;
    /**
     * Created empty with the object and only appended to by parseInfo, never cleared. A second
     * parseInfo call adds its entries after the first call's.
     */
    private List<RedPacketResList> mRedPacketResLists = new ArrayList<>();
    private boolean isBefore;
    private InviteTimeRedInfo mInviteTimeRedInfo;

    public double getAmount() {
        return amount;
    }

    public InviteTimeRedInfo getInviteTimeRedInfo() {
        return mInviteTimeRedInfo;
    }

    public String getRecords() {
        return records;
    }

    public List<RedPacketResList> getRedPacketResLists() {
        return mRedPacketResLists;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public int getTimes() {
        return times;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public void parseInfo(JSONObject object) {
        try {
            amount = object.optDouble("amount", 0);
            // Replaced only when the key is present and not JSON null. The string starts with one
            // tab, and each element is converted to text and followed by three tabs. For example,
            // [5, "a"] gives "\t5\t\t\ta\t\t\t", and an empty array gives "\t". A value that isn't
            // an array throws before remark and the later fields are read.
            if (!object.isNull("records")) {
                JSONArray array = object.getJSONArray("records");
                records = "\t";
                for (int i = 0; i < array.length(); i++) {
                    records += array.get(i) + "\t\t\t";
                }
            }
            remark = object.optString("remark", "");
            times = object.optInt("times", 0);
            score = object.optInt("score", 0);
            // Each element must be a JSON object. The first one that isn't throws into the empty
            // catch. Entries already added stay in the list, and isBefore and inviteRedpacketRes
            // are then not read.
            if (!object.isNull("redpacketResList")) {
                JSONArray array = object.getJSONArray("redpacketResList");
                for (int i = 0; i < array.length(); i++) {
                    RedPacketResList redPacketResList = new RedPacketResList();
                    redPacketResList.parseInfo(array.getJSONObject(i));
                    mRedPacketResLists.add(redPacketResList);
                }
            }
            isBefore = object.optBoolean("isBefore", false);
            // The instance is assigned before getJSONObject runs. If the value isn't an object,
            // the field holds an empty InviteTimeRedInfo rather than null.
            if (!object.isNull("inviteRedpacketRes")) {
                mInviteTimeRedInfo = new InviteTimeRedInfo();
                mInviteTimeRedInfo.parseInfo(object.getJSONObject("inviteRedpacketRes"));
            }


        } catch (Exception e) {
        }

    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setInviteTimeRedInfo(InviteTimeRedInfo inviteTimeRedInfo) {
        mInviteTimeRedInfo = inviteTimeRedInfo;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    /**
     * Replaces the list that parseInfo appends to. A null list here makes the next parseInfo that
     * reads redpacketResList fail silently at its first add.
     */
    public void setRedPacketResLists(List<RedPacketResList> redPacketResLists) {
        mRedPacketResLists = redPacketResLists;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
