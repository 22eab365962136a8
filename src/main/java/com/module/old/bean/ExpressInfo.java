/*
 * Holds one logistics tracking entry: its text from the logistics key and a time string produced
 * by DateUtil.formatTime.
 */
package com.module.old.bean;

import java.io.Serializable;

import base.common.lib.util.DateUtil;

import org.json.JSONObject;

public class ExpressInfo implements Serializable {

    private String content;
    private String time;

    public void parseInfo(JSONObject object) {
        content = object.optString("logistics", "");
        // time stays null when the key is missing or JSON null, so readers of getTime must handle
        // null.
        if (!object.isNull("time")) {
            time = DateUtil.formatTime(object.optLong("time", 0));
        }
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
