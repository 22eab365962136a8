/*
 * Carries six display strings for the doll screens: a notice, a share code, and a title and
 * address pair each for a page and a shop. parseInfo fills them from JSON, or each can be set on
 * its own.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class DollOtherInfo implements Serializable {

    private String notice;//通知公告
    private String shareCode;//分享码
    private String pageUrl;//页面url
    private String pageTitle;//页面标题
    private String shopUrl;//商城url
    private String shopTitle;//商城title

    /**
     * Every key falls back to an empty string, so after a parse no field is null even when the
     * server omits it. There is no try block or null check, so a null object throws.
     */
    public void parseInfo(JSONObject object) {
        notice = object.optString("notice", "");
        shareCode = object.optString("shareCode", "");
        pageUrl = object.optString("pageUrl", "");
        pageTitle = object.optString("pageTitle", "");
        shopUrl = object.optString("shopUrl", "");
        shopTitle = object.optString("shopTitle", "");
    }

    public String getNotice() {
        return notice;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
