/*
 * Converts an incoming ImMsg into the ChatMsgBean the chat list shows: it maps the sub-type,
 * formats the time and converts face codes in the text.
 */
package com.module.im.message;

import com.module.im.chat.data.ChatMsgBean;

import lib.base.ui.emoji.FaceUtil;
import alsaZa.IY1.il.display.ClockUtil;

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
}
