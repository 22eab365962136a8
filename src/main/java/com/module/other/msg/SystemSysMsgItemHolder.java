/*
 * Binds a system message row with title, content, formatted time and image. The bound message is
 * kept in a field so the row click listener, which is set only once in the constructor, can read
 * it.
 */
package com.module.other.msg;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.databinding.ItemSystemMsgBinding;

import app.shared.common.entity.ChatMessage;
import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.display.ClockUtil;

public class SystemSysMsgItemHolder extends BaseViewHolder<ItemSystemMsgBinding> {
    /**
     * Null until bind runs, and replaced on every bind as RecyclerView reuses the holder.
     */
    private ChatMessage message;

    public SystemSysMsgItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ev) {
                message.getJumpType();
            }
        });
    }

    public void bind(ChatMessage message){
        this.message = message;
        getBinding().systemContentTv.setText(message.getContent() == null?"":message.getContent());
        getBinding().systemTitleTv.setText(message.getTitle() != null?message.getTitle():"");
        // The pattern prints the month and day with the 月 and 日 characters, followed by 24-hour
        // time.
        getBinding().systemTimeTv.setText(ClockUtil.format(message.getCreateTime(), "MM月d日 HH:mm"));
        ImageBindingAdapter.loadImage(getBinding().systemPicImg,message.getImageUrl());
        // As in the plain row, the divider and the click label are both hidden for jump type 0 and
        // both shown for 1 or more.
        getBinding().systemLineView.setVisibility(message.getJumpType()<1?View.GONE:View.VISIBLE);
        getBinding().systemClickTv.setVisibility(message.getJumpType() >= 1?View.VISIBLE:View.GONE);

    }
}
