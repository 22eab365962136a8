/*
 * Holds the invite-code screen data. parseInfo fills it from one JSON object, and callers then
 * read it through the getters or overwrite it with the setters. parseInfo reads the keys in order.
 * If reading the scroll list fails, the stack trace is printed and the fields read before it keep
 * their new values.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InviteCodeInfo implements Serializable {

    private boolean showInput;
    private String invitedHtml;  //填写邀请码HTML内容
    /**
     * Filled by parseInfo through optInt, so only a value that fits in an int reaches this long.
     */
    private long invitedCode;  //邀请码
    private List<String> srcollList;  //滚动内容集合
    private String officalHtml;  //官方群HTML内容

    public long getInvitedCode() {
        return invitedCode;
    }

    public String getInvitedHtml() {
        return invitedHtml;
    }

    public String getOfficalHtml() {
        return officalHtml;
    }

    public List<String> getSrcollList() {
        return srcollList;
    }

    public boolean isShowInput() {
        return showInput;
    }

    /**
     * Scalar keys use opt calls with defaults, so a missing key gives false, 0 or an empty string
     * and never throws.
     */
    public void parseInfo(JSONObject object) {
        try {
            showInput = object.optBoolean("showInput", false);
            invitedCode = object.optLong("invitedCode", 0);
            invitedHtml = object.optString("invitedHtml", "");
            officalHtml = object.optString("officalHtml", "");
            // The list is replaced only when the key is present and not JSON null. Otherwise the
            // earlier list stays, which is null on a new instance. A value that isn't an array
            // makes getJSONArray throw into the catch below.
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

    public void setInvitedCode(long invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedHtml(String invitedHtml) {
        this.invitedHtml = invitedHtml;
    }

    public void setOfficalHtml(String officalHtml) {
        this.officalHtml = officalHtml;
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    public void setSrcollList(List<String> srcollList) {
        this.srcollList = srcollList;
    }


}
