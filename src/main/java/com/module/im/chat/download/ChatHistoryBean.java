/*
 * Turns a response's raw history records into ChatMsgBean items for the current user, dropping
 * text records whose content is empty.
 */
package com.module.im.chat.download;

import android.text.TextUtils;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatMsgBean;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryBean extends RequestBean{
    public List<ChatHistoryMsg> data;
    public List<ChatMsgBean> history;


    /**
     * Always replaces history with a new list, so it is empty rather than null when data is null;
     * uid is passed to each record so the user's own messages can be told apart.
     */
    public void changeMsg(long uid){
        history = new ArrayList<>();
        if(data == null){
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ChatMsgBean item = data.get(i).toItemBean(uid);
            //过滤空白文字消息
            if(data.get(i).msgType == 0) {
                if (!TextUtils.isEmpty(item.txtContent)) {
                    history.add(item);
                }
            }else{
                history.add(item);
            }
        }
    }
}
