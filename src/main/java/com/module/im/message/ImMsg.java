/*
 * One MQTT message as the broker delivers it (Gson from the payload JSON): type 3000 for room
 * messages, the chat or room sub-type, ids, time, sender, text and an optional attachment.
 */
package com.module.im.message;

public class ImMsg {
    public int type;
    public int subType;
    public long msgId;
    public long time;
    public long fromUid;
    public ImUserInfo fromUser;
    public String content;
    public ImMsgAttachment attachment;
}
