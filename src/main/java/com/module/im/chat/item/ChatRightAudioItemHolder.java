/*
 * Binds an outgoing audio message row: the avatar, an optional timestamp, and the duration text
 * taken from audioTimeShowTx. The row has no click handling or playback; it only sets images, text
 * and visibility.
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
import com.module.im.databinding.ItemChatRightAudioBinding;

import app.base.common.image.ImageBindingAdapter;

public class ChatRightAudioItemHolder extends BaseViewHolder<ItemChatRightAudioBinding> {

    public ChatRightAudioItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatRightAudioItemHolder create(ViewGroup parent) {
        return new ChatRightAudioItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_audio, parent, false));
    }

    public void bind(ChatMsgBean msg) {
        // The round avatar resource is the placeholder passed alongside header.
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        // GONE when showTime is false, so no space is left for the timestamp.
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        //语音
        getBinding().chatMsgAudioTime.setText(msg.audioTimeShowTx);
    }
}
