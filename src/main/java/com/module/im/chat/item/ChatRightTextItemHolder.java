/*
 * Binds an outgoing text message row: the avatar with a round placeholder, the timestamp when
 * showTime is set, and the message text. It keeps no message reference because the row has no
 * click handling.
 */
package com.module.im.chat.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatRightTextBinding;

import app.base.common.image.ImageBindingAdapter;

public class ChatRightTextItemHolder extends BaseViewHolder<ItemChatRightTextBinding> {

    public ChatRightTextItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatRightTextItemHolder create(ViewGroup parent) {
        return new ChatRightTextItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_text, parent, false));
    }

    public void bind(ChatMsgBean msg) {
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        // GONE rather than INVISIBLE, so rows without a timestamp collapse that space.
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        //文本
        getBinding().chatMsgTxt.setText(msg.txtContent);

    }
}
