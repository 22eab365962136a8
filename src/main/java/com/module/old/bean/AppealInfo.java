package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * State of the appeal of one game record: status 0 submitted, 1 handled, 2 closed.
 */
public class AppealInfo implements Serializable {
    private int status;
    private String reason;

    public AppealInfo parseInfo(JSONObject json) {
        status = json.optInt("status");
        reason = json.optString("reason");
        return this;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
