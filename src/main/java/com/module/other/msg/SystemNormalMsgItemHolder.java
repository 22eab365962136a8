/*
 * Binds a plain system message row: the text, plus a divider and a tappable label that appear
 * together only when the message has a jump type of 1 or more.
 */
package com.module.other.msg;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemNormalMsgBinding;

import app.shared.common.entity.ChatMessage;

public class SystemNormalMsgItemHolder extends BaseViewHolder<ItemSystemNormalMsgBinding> {
    public SystemNormalMsgItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bind(ChatMessage message) {
        // Null content shows as empty text.
        getBinding().msgTextTv.setText(message.getContent() == null?"":message.getContent());
        getBinding().lineView.setVisibility(message.getJumpType()<1?View.GONE:View.VISIBLE);
        getBinding().clickTv.setVisibility(message.getJumpType() >= 1?View.VISIBLE:View.GONE);

    }
}
