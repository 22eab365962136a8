/*
 * Response bean extending RequestBean whose data field carries the list of FriendBean entries.
 */
package com.module.im.chat.friends.bean;

import com.module.common.base.RequestBean;

import java.util.List;

import app.base.feature.data.model.friend.FriendBean;

public class ChatFriendListBean extends RequestBean {
    public List<FriendBean> data;
}
