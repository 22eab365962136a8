/*
 * Binds an incoming text message row: the avatar with a round placeholder, the timestamp shown
 * only when showTime is set, and the text content. It keeps no reference to the message, since the
 * row has no click handling.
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
import com.module.im.databinding.ItemChatLeftTextBinding;

import app.base.common.image.ImageBindingAdapter;

public class ChatLeftTextItemHolder extends BaseViewHolder<ItemChatLeftTextBinding> {

    public ChatLeftTextItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatLeftTextItemHolder create(ViewGroup parent) {
        return new ChatLeftTextItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_text, parent, false));
    }

    public void bind(ChatMsgBean msg) {
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        // GONE rather than INVISIBLE, so a hidden timestamp takes up no space in the row.
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        getBinding().chatMsgTxt.setText(msg.txtContent);
    }
}
