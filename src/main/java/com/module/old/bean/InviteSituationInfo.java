/*
 * Reports the invite situation: two flags plus an optional timed red packet taken from the nested
 * inviteRedpacketRes object. parseInfo reads the flags, then hands the nested object to
 * InviteTimeRedInfo.parseInfo. Any failure is swallowed silently.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class InviteSituationInfo implements Serializable {

    private boolean isOverNum;
    private boolean isBefore;
    private InviteTimeRedInfo mInviteTimeRedInfo;

    public InviteTimeRedInfo getInviteTimeRedInfo() {
        return mInviteTimeRedInfo;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public boolean isOverNum() {
        return isOverNum;
    }

    /**
     * The empty catch means a bad nested value or a null argument leaves no trace. The fields set
     * before the failure keep their new values.
     */
    public void parseInfo(JSONObject object) {
        try {
            isOverNum = object.optBoolean("isOverNum", false);
            isBefore = object.optBoolean("isBefore", false);
            // The nested object is parsed only when present and not JSON null; otherwise the
            // earlier value stays. The new instance is assigned before getJSONObject runs. If that
            // call throws because the value isn't an object, the field holds an empty
            // InviteTimeRedInfo with default fields, not null.
            if (!object.isNull("inviteRedpacketRes")) {
                mInviteTimeRedInfo = new InviteTimeRedInfo();
                mInviteTimeRedInfo.parseInfo(object.getJSONObject("inviteRedpacketRes"));
            }
        } catch (Exception e) {
        }

    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setInviteTimeRedInfo(InviteTimeRedInfo inviteTimeRedInfo) {
        mInviteTimeRedInfo = inviteTimeRedInfo;
    }

    public void setOverNum(boolean overNum) {
        isOverNum = overNum;
    }

}
