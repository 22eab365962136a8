/*
 * Holds the data behind the user's own invite page: code, QR code, reward texts and a scroll list.
 * It has two fill paths. parseInfo reads everything. parseInfoTask refreshes only the code, QR
 * code and share text and leaves the rest as it was. Both catch any exception and print its stack
 * trace, so a failed parse leaves a partly updated object and not an error for the caller.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InviteRewardMine implements Serializable {

    private long invitedCode;
    private String invitedHtml;
    private String qrcode;  //二维码
    private String inviteRewardDes;  //邀请奖励描述
    private String shareRewardDes;  //分享奖励描述
    private String invitesuccessDes;   //邀请成功描述
    private List<String> srcollList;

    public String getInviteRewardDes() {
        return inviteRewardDes;
    }

    public long getInvitedCode() {
        return invitedCode;
    }

    public String getInvitedHtml() {
        return invitedHtml;
    }

    public String getInvitesuccessDes() {
        return invitesuccessDes;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShareRewardDes() {
        return shareRewardDes;
    }

    public List<String> getSrcollList() {
        return srcollList;
    }

    public void parseInfo(JSONObject object) {
        try {
            // optLong reads the code across the full range of the long field.
            invitedCode = object.optLong("invitedCode", 0);
            invitedHtml = object.optString("invitedHtml", "");
            qrcode = object.optString("qrcode", "");
            inviteRewardDes = object.optString("inviteRewardDes", "");
            shareRewardDes = object.optString("shareRewardDes", "");
            invitesuccessDes = object.optString("invitesuccessDes", "");
            // Replaced only when the key is present and not JSON null; otherwise the previous list
            // stays. A value that isn't an array throws into the catch, after the string fields
            // above have already been set.
            if (!object.isNull("srcollList")) {
                srcollList = new ArrayList<>();
                JSONArray array = object.getJSONArray("srcollList");
                for (int i = 0; i < array.length(); i++) {
                    srcollList.add(array.getString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Touches only three fields. invitedHtml, the two other descriptions and srcollList keep
     * whatever an earlier parseInfo or setter stored, so the two methods can be called one after
     * the other. A null argument throws NullPointerException inside the try, and it is caught and
     * printed.
     */
    public void parseInfoTask(JSONObject object) {
        try {
            invitedCode = object.optLong("invitedCode", 0);
            qrcode = object.optString("qrcode", "");
            shareRewardDes = object.optString("shareRewardDes", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setInviteRewardDes(String inviteRewardDes) {
        this.inviteRewardDes = inviteRewardDes;
    }

    public void setInvitedCode(long invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedHtml(String invitedHtml) {
        this.invitedHtml = invitedHtml;
    }

    public void setInvitesuccessDes(String invitesuccessDes) {
        this.invitesuccessDes = invitesuccessDes;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShareRewardDes(String shareRewardDes) {
        this.shareRewardDes = shareRewardDes;
    }

    public void setSrcollList(List<String> srcollList) {
        this.srcollList = srcollList;
    }



}
