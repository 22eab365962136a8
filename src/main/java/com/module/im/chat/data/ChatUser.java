/*
 * Plain data bean with a chat user's ids, name, userType, lastIMId and online value.
 */
package com.module.im.chat.data;

import app.share.common.bean.BaseBean;

public class ChatUser extends BaseBean {
    public int id;
    public long uid;
    public long gameUid;
    public int userType;
    public String name;
    public int lastIMId;
    public int online;
}
