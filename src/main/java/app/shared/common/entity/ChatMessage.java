/*
 * A chat or system message. The system-message store (MessageDao) fills the column fields; the
 * screens read the same message through the readable accessors: text = body, title = systemName,
 * image = systemUrl, button = systemButton, jump type = systemTarget, message id = id, owner = mId,
 * time = sendTime in milliseconds (or the time set directly). Room chat uses content, name and time.
 */
package app.shared.common.entity;

import alsaZa.IY1.il.display.ClockUtil;

public class ChatMessage {
    /**
     * This field is also the message id: getMessageId and setMessageId read and write it, as getId
     * and setId do.
     */
    private String id;
    /**
     * getOwnerId returns this as the owner of a stored message.
     */
    private String mId;
    /**
     * getText prefers this over content whenever it is not null.
     */
    private String body;
    /**
     * Matches the messages column of the same spelling.
     */
    private int dection;
    private String fromUid;
    private String fromUsername;
    private int type;
    /**
     * Text form of the send time; getTime converts it with ClockUtil.toMillis, but only while time
     * is 0.
     */
    private String sendTime;
    private String toUid;
    private String head;
    private int state;
    private String systemContent;
    private String systemUrl;
    private String systemButton;
    private int systemTarget;
    private String systemId;
    /**
     * getTitle falls back to this when title is null.
     */
    private String systemName;
    /**
     * field11 through field21 mirror the same-named columns of the messages table and have no
     * readable alias.
     */
    private String field11;
    private String field12;
    private String field13;
    private String field14;
    private String field21;
    private String content;
    private String name;
    /**
     * 0 is the unset marker, so a time of exactly 0 cannot be stored; getTime then uses sendTime
     * instead.
     */
    private long time;
    /**
     * None of duration, uid, showType, title or the jump fields has a column in the messages table
     * that AppComponents creates.
     */
    private long duration;
    private long uid;
    private int showType;
    /**
     * When not null, this overrides systemName in getTitle. Its setter is here, and its getter
     * sits among the readable accessors below.
     */
    private String title;
    private String jumpValue;
    private String jumpUrl;
    private String jumpTitle;
    private String jumpParams;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getDection() {
        return dection;
    }

    public void setDection(int dection) {
        this.dection = dection;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public void setSystemUrl(String systemUrl) {
        this.systemUrl = systemUrl;
    }

    public String getSystemButton() {
        return systemButton;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public void setSystemTarget(int systemTarget) {
        this.systemTarget = systemTarget;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getField11() {
        return field11;
    }

    public void setField11(String field11) {
        this.field11 = field11;
    }

    public String getField12() {
        return field12;
    }

    public void setField12(String field12) {
        this.field12 = field12;
    }

    public String getField13() {
        return field13;
    }

    public void setField13(String field13) {
        this.field13 = field13;
    }

    public String getField14() {
        return field14;
    }

    public void setField14(String field14) {
        this.field14 = field14;
    }

    public String getField21() {
        return field21;
    }

    public void setField21(String field21) {
        this.field21 = field21;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The set time, else sendTime in milliseconds. */
    public long getTime() {
        // With time 5000, this returns 5000 and never reads sendTime. With time 0, every call runs
        // the sendTime conversion again.
        return time != 0 ? time : ClockUtil.toMillis(sendTime);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public void setJumpParams(String jumpParams) {
        this.jumpParams = jumpParams;
    }

    /**
     * An empty body still wins: a body of "" returns "", and content is not consulted. Content
     * shows only while body is null.
     */
    public String getText() {
        return body != null ? body : content;
    }

    /**
     * A title set through setTitle shadows systemName even when it is empty.
     */
    public String getTitle() {
        return title != null ? title : systemName;
    }

    /**
     * These readable getters have no fields of their own: to change the image, button or jump
     * type, use setSystemUrl, setSystemButton and setSystemTarget.
     */
    public String getImageUrl() {
        return systemUrl;
    }

    public String getButtonText() {
        return systemButton;
    }

    public int getJumpType() {
        return systemTarget;
    }

    public String getMessageId() {
        return id;
    }

    /**
     * Writes id, exactly like setId; there is no separate message-id field.
     */
    public void setMessageId(String messageId) {
        this.id = messageId;
    }

    public String getOwnerId() {
        return mId;
    }

    /**
     * The description is systemContent, not body, so for system messages it differs from getText.
     */
    public String getDescription() {
        return systemContent;
    }

    /**
     * Same value as getTime, including its fallback to sendTime.
     */
    public long getCreateTime() {
        return getTime();
    }
}
