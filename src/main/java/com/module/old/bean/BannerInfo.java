/*
 * Fills a serializable banner from one JSON object. parseInfo reads each key with optString,
 * optLong or optInt, so a missing key leaves "" or 0 instead of throwing. It returns this, so a
 * caller can build and parse in one expression, and the getters hand back the parsed values
 * unchanged.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One banner: picture and where a tap leads (BannerJumper target, id, url, title, share code).
 */
public class BannerInfo implements Serializable {
    private String imgUrl;
    private int target;
    private long targetId;
    private String url;
    private String title;
    private String shareCode;

    public BannerInfo parseInfo(JSONObject json) {
        imgUrl = json.optString("imgUrl");
        target = json.optInt("target");
        targetId = json.optLong("targetId");
        url = json.optString("url");
        title = json.optString("title");
        shareCode = json.optString("shareCode");
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getTarget() {
        return target;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShareCode() {
        return shareCode;
    }
}
