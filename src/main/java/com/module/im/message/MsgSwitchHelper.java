/*
 * Converts an incoming ImMsg into the ChatMsgBean the chat list shows: it maps the sub-type,
 * formats the time and converts face codes in the text.
 */
package com.module.im.message;

import android.content.Context;

import com.google.gson.Gson;
import com.module.im.chat.data.ChatMsgBean;

import org.greenrobot.eventbus.EventBus;

import lib.base.ui.emoji.FaceUtil;
import alsaZa.IY1.il.display.ClockUtil;
import alsaZa.IY1.il.display.PrefsUtil;

public class MsgSwitchHelper {
    static public boolean inChatRoom;

    public static ChatMsgBean toChat(ImMsg msg, FaceUtil faceUtil) {
        ChatMsgBean b = new ChatMsgBean();
        b.type = msg.type;

        // Sub-types 0, 1 and 2 map to 201, 202 and 204. Any other value leaves b.subType as
        // ChatMsgBean initialised it.
        switch (msg.subType) {
            case 0:
                b.subType = 201;
                break;
            case 1:
                b.subType = 202;
                break;
            case 2:
                b.subType = 204;
                break;
        }
        b.id = msg.msgId;
        b.showTime = false;
        b.time = ClockUtil.format(msg.time);
        b.createTime = msg.time;
        if (msg.fromUser != null)
            b.header = msg.fromUser.head;
        // convert is called unconditionally, so faceUtil must be non-null. The converted text is
        // set even when the message carries media.
        b.txtContent = faceUtil.convert(msg.content);
        if (msg.attachment != null) {
            b.imgUrl = msg.attachment.mediaUrl;
            b.videoBg = msg.attachment.mediaUrl;
            b.videoPlayUrl = msg.attachment.mediaUrl;

            b.videoBg = msg.attachment.data;
        }


        return b;
    }

    /**
     * Entry for an MQTT message (payload = ImMsg JSON): a message on the customer-service topic is
     * posted as the ChatMsgBean the chat screens wait for; any other message is posted as ImMsg
     * for the game rooms.
     */
    public static void dispatch(Context context, String topic, String payload) {
        ImMsg msg;
        try {
            msg = new Gson().fromJson(payload, ImMsg.class);
        } catch (Exception e) {
            return;
        }
        if (msg == null) return;
        if (IMTopic.getTopicMsgCustomerService().equals(topic)) {
            ChatMsgBean bean = toChat(msg, new FaceUtil(context));
            // Outside a chat the message adds one to the stored unread total the badges show.
            if (!inChatRoom) {
                bean.unReadCount = PrefsUtil.getInt("chat_unread", 0) + 1;
                PrefsUtil.putInt("chat_unread", bean.unReadCount);
            }
            EventBus.getDefault().post(bean);
        } else {
            EventBus.getDefault().post(msg);
        }
    }
}
