/*
 * Describes a floating notice shown over the screen: its text, an avatar, a display type and an
 * optional jump target with address and share code. It is built either locally with create or from
 * a server message with parseSystemFloat. parseSystemJumpInfo fills only the jump fields and can
 * be applied on top of either. name, uid, webpUrl and the two flags are never read from JSON; only
 * create or setters assign them.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class FloatInfo implements Serializable {

    private String name;//名字
    private String content;//内容
    private long uid;
    private int showType;//显示类型
    private String webpUrl;//webp文件路径
    private String head;//头像
    private int target;//跳转目标类型
    private String id;//目标编号
    private String targetTitle;//目标标题
    private String url;//跳转url
    private String shareCode;//分享码
    private boolean isHtml;//是否是html格式
    private boolean isPink;//是否显示粉色背景

    /**
     * Sets only the five given values. The jump fields stay null and target stays 0 until they are
     * set or parsed.
     */
    public static FloatInfo create(String name, String head, String content, long uid,int showType) {
        FloatInfo info = new FloatInfo();
        info.setName(name);
        info.setHead(head);
        info.setContent(content);
        info.setUid(uid);
        info.setShowType(showType);
        return info;
    }

    public String getContent() {
        return content;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getShowType() {
        return showType;
    }

    public int getTarget() {
        return target;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public long getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public boolean isPink() {
        return isPink;
    }

    /**
     * Reads content from the body key and id from targetId, falling back to empty strings and 0.
     * It always sets showType to 2 whatever the JSON holds, overwriting any value given to create.
     */
    public void parseSystemFloat(JSONObject object) {
        try {
            content = object.optString("body", "");
            target = object.optInt("target", 0);
            id = object.optString("targetId", "");
            url = object.optString("url", "");
            shareCode = object.optString("shareCode", "");
            targetTitle = object.optString("targetTitle", "");
            head = object.optString("head", "");
            showType = 2;
        } catch (Exception e) {
        }
    }

    /**
     * Assigns only target, id, url, shareCode and targetTitle, so content, head and showType keep
     * whatever values they had.
     */
    public void parseSystemJumpInfo(JSONObject object) {
        try {
            target = object.optInt("target", 0);
            id = object.optString("targetId", "");
            url = object.optString("url", "");
            shareCode = object.optString("shareCode", "");
            targetTitle = object.optString("targetTitle", "");
        } catch (Exception e) {
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPink(boolean pink) {
        isPink = pink;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }
}
