/*
 * Adapts a list of ChatMessage to two row kinds. Rows without an image URL use
 * item_system_normal_msg with SystemNormalMsgItemHolder, and rows with one use item_system_msg
 * with SystemSysMsgItemHolder.
 */
package com.module.other.msg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.other.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.common.entity.ChatMessage;

public class SystemMsmAdapter extends BaseRecyclerAdapter {
    private List<ChatMessage> messages = new ArrayList<>();

    public void setMessages(List<ChatMessage> messages) {
        // Keeps the given list itself and redraws every row; a null list would make getItemCount
        // throw.
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null image URL gives type 0 and any other value gives type 1;
        // onCreateViewHolder depends on these two values.
        return TextUtils.isEmpty(messages.get(position).getImageUrl())?0:1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==0){
            return new SystemNormalMsgItemHolder(DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_system_normal_msg,parent,false));
        }
        // Every type other than 0 falls through to the image layout.
        return new SystemSysMsgItemHolder(DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_system_msg,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof SystemNormalMsgItemHolder)((SystemNormalMsgItemHolder) holder).bind(messages.get(position));
        else if (holder instanceof SystemSysMsgItemHolder)((SystemSysMsgItemHolder) holder).bind(messages.get(position));
    }
}
