/*
 * Holder for an incoming audio message row. It only inflates item_chat_left_audio and has no bind
 * method, so no message data reaches this row's views from here.
 */
package com.module.im.chat.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.databinding.ItemChatLeftAudioBinding;

public class ChatLeftAudioItemHolder extends BaseViewHolder<ItemChatLeftAudioBinding> {

    public ChatLeftAudioItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Inflates without attaching to the parent; the parent supplies only the context and layout
     * params.
     */
    public static ChatLeftAudioItemHolder create(ViewGroup parent) {
        return new ChatLeftAudioItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_audio, parent, false));
    }

    /**
     * Private and empty; nothing in this class calls it.
     */
    private void release() {

    }
}
