/*
 * Response bean of the chat user-info request: the logged-in user's chat uid and game uid.
 */
package com.module.im.chat.data;

import com.module.common.base.RequestBean;

public class ChatUserInfo extends RequestBean {
    public ChatUser data;
}
