/*
 * Holds one chat or notification message and fills itself from JSON text. parseCommMessageNew
 * records the message type, parses the text, and routes on that type. Every type except 7 takes
 * the shared sender and receiver fields from parseCommMessage. Types 2 and 50 also keep the body,
 * type 7 hands the body to a ForbidInfo, and type 50 runs parseSystemMessage over that body. All
 * other fields are plain values that callers fill through the setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import app.core.common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能概要：消息体
 *
 */
public class NotificationIQ implements Serializable {
    /**
     * The fixed value lets serialized instances be read back after recompiling; changing it makes
     * Java reject earlier serialized copies with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String body;
    private String bodySmall;
    private int dection;
    private String expireTime;//过期时间
    private String fromUid;
    private String fromUsername;
    private String head;
    private String id;
    private String imageLarge;
    private String imageSmall;
    private String m_id;
    private int msgType;//消息类型
    private int needSave;
    private String noticeTitle;//按做通知标题
    private String sendTime;//发送时间
    private int state;
    private String systemButton;
    private String systemContent;
    private String systemId;
    private String systemImg;
    private String systemName;
    private String systemNotice;
    private int systemTarget;
    private String systemTitle;
    private String systemUrl;
    private String toUid;
    private String toUsername;
    /**
     * Both start as empty strings, so their getters return "" rather than null until a setter
     * runs; parseSystemMessage also overwrites shareCode when target is zero or more.
     */
    private String leanFrom = "";
    private String shareCode = "";

    /**
     * Public, so callers can change the count directly as well as through setUnreadCount.
     */
    public int unreadCount;//未读数量
    /**
     * Stays null until a type 7 message is parsed; each such parse replaces it with a new
     * instance.
     */
    private ForbidInfo forbidInfo;

    public String getBody() {
        return body;
    }

    public String getBodySmall() {
        return bodySmall;
    }

    public int getDection() {
        return dection;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public ForbidInfo getForbidInfo() {
        return forbidInfo;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getM_id() {
        return m_id;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNeedSave() {
        return needSave;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getState() {
        return state;
    }

    public String getSystemButton() {
        return systemButton;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemImg() {
        return systemImg;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public String getSystemTitle() {
        return systemTitle;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToUsername() {
        return toUsername;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Copies the fields every message kind shares, renaming keys on the way: uid to fromUid, tid
     * to toUid, name to fromUsername and mobileId to m_id. A missing string key gives "" and a
     * missing state gives 0. toUsername, body and sendTime are left untouched.
     */
    public void parseCommMessage(JSONObject jsonObject) {
        this.fromUid = jsonObject.optString("uid", "");
        this.toUid = jsonObject.optString("tid", "");
        this.fromUsername = jsonObject.optString("name", "");
        this.head = jsonObject.optString("head", "");
        this.m_id = jsonObject.optString("mobileId", "");
        this.state = jsonObject.optInt("state", 0);
        this.expireTime = jsonObject.optString("expireTime", "");
    }

    /**
     * msgType is stored first, so it changes even when the text is null, empty or not valid JSON;
     * in those cases no other field changes.
     */
    public void parseCommMessageNew(String message, int type) {
        this.msgType = type;
        if (!StringUtil.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                int currentType = this.msgType;
                // Type 50 takes its system fields from the message's body.
                if (currentType == 50) {
                    parseCommMessage(jsonObject);
                    this.body = jsonObject.optString("body", "");
                    parseSystemMessage();
                    return;
                } else if (currentType == 7) {
                    // Only forbidInfo is touched here: the common fields are not parsed, so
                    // fromUid, toUid and the rest keep their earlier values.
                    ForbidInfo forbidInfo = new ForbidInfo();
                    this.forbidInfo = forbidInfo;
                    forbidInfo.parseInfo(jsonObject.optString("body", ""));
                    return;
                } else if (currentType == 2) {
                    parseCommMessage(jsonObject);
                    this.body = jsonObject.optString("body", "");
                    return;
                } else if (currentType == 30) {
                    parseCommMessage(jsonObject);
                    return;
                } else {
                    parseCommMessage(jsonObject);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Treats the stored body as a second JSON object; a null or empty body leaves every system
     * field as it was.
     */
    public void parseSystemMessage() {
        if (!StringUtil.isEmpty(this.body)) {
            try {
                JSONObject jsonObject = new JSONObject(this.body);
                // -1 marks a missing target and selects the short form below.
                this.systemTarget = jsonObject.optInt("target", -1);
                this.systemNotice = jsonObject.optString("pushMsg", "");
                this.noticeTitle = jsonObject.optString("pushTitle", "");
                // Example: body {"target":3,"url":"u"} gives systemUrl "u", systemId "0" and
                // shareCode "". With {"body":"x"} instead, target is -1, systemContent becomes "x"
                // and the other system fields keep their earlier values.
                if (this.systemTarget > -1) {
                    this.systemContent = jsonObject.optString("content", "");
                    this.systemButton = jsonObject.optString("button", "");
                    // The id is kept as text, and its default is "0" rather than "".
                    this.systemId = jsonObject.optString("targetId", "0");
                    this.systemName = jsonObject.optString("targetName", "");
                    this.systemUrl = jsonObject.optString("url", "");
                    this.systemImg = jsonObject.optString("img", "");
                    this.systemTitle = jsonObject.optString("title", "");
                    this.shareCode = jsonObject.optString("shareCode", "");
                } else {
                    this.systemContent = jsonObject.optString("body", "");
                }
                // Runs on both branches, so needSave is 1 whenever the key is absent.
                this.needSave = jsonObject.optInt("needSave", 1);
            } catch (JSONException e) {
                // A body that is not valid JSON leaves every system field unchanged.
                e.printStackTrace();
            }
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDection(int dection) {
        this.dection = dection;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setSystemImg(String systemImg) {
        this.systemImg = systemImg;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemTarget(int systemTarget) {
        this.systemTarget = systemTarget;
    }

    public void setSystemTitle(String systemTitle) {
        this.systemTitle = systemTitle;
    }

    public void setSystemUrl(String systemUrl) {
        this.systemUrl = systemUrl;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
