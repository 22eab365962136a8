package com.module.im.chat.friends;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import lib.core.data.chat.friend.bean.ChatFriendBean;

public class FriendsAdapter extends BaseRecyclerAdapter {
    private List<ChatFriendBean> items;

    public void setData(List<ChatFriendBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size());
    }

   @NonNull
   @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return ChatFriendItemHolder.create(parent);
   }

   @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
       if(holder instanceof ChatFriendItemHolder){
           ((ChatFriendItemHolder)holder).bind(items.get(position));
       }
   }
}
