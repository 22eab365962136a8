/*
 * Holds the details of an account ban: the user id, reason, title, unban text and appeal hint. It
 * can be parsed from a JSON object or from raw JSON text.
 */
package com.module.old.bean;

import java.io.Serializable;

import app.core.lib.util.LogUtil;

import org.json.JSONObject;

public class ForbidInfo implements Serializable {

    private long forbid_id;//封禁用户id
    private String forbid_reason;//封禁原因
    private String forbid_title;//封禁标题
    private String forbid_remove;//解封时间
    private String forbid_appeal;//申诉提示

    public String getForbid_appeal() {
        return forbid_appeal;
    }

    public long getForbid_id() {
        return forbid_id;
    }

    public String getForbid_reason() {
        return forbid_reason;
    }

    public String getForbid_remove() {
        return forbid_remove;
    }

    public String getForbid_title() {
        return forbid_title;
    }

    /**
     * A null object returns early and leaves every field as it was. optString without a fallback
     * yields an empty string for a missing key.
     */
    public void parseInfo(JSONObject object) {
        if (object == null)
            return;
        forbid_id = object.optLong("uid", 0);
        forbid_reason = object.optString("content");
        forbid_title = object.optString("title");
        forbid_remove = object.optString("unTime");
        forbid_appeal = object.optString("tip");
    }

    /**
     * Parses the text into a JSONObject and reuses the object overload. Malformed text is caught
     * and printed through LogUtil.formatThrowable, and the fields stay unchanged.
     */
    public void parseInfo(String body) {
        try {
            parseInfo(new JSONObject(body));
        } catch (Exception e) {
            System.out.println(LogUtil.formatThrowable(e, -1));
        }
    }
}
