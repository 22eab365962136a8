/*
 * Holder for the row inflated from item_chat_more; it binds no data and adds nothing of its own to
 * recycling.
 */
package com.module.im.chat.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.databinding.ItemChatMoreBinding;

public class ChatMoreItemHolder extends BaseViewHolder<ItemChatMoreBinding> {

    public ChatMoreItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static ChatMoreItemHolder create(ViewGroup parent) {
        return new ChatMoreItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_more, parent, false));
    }

    /**
     * Only delegates to BaseViewHolder; release is not called from here.
     */
    @Override
    public void onRecycled() {
        super.onRecycled();
    }

    /**
     * Private and empty, with no caller in this class.
     */
    private void release() {

    }
}
