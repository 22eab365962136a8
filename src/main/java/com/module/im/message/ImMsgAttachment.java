/*
 * Public mutable holder for the extra fields a message can carry.
 */
package com.module.im.message;

public class ImMsgAttachment {
    public int targetId;
    public int openType;
    public String title;
    public String h5Link;
    public String mediaUrl;
    public String data;
    public String clientId;
}
