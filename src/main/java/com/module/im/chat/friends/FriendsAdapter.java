/*
 * RecyclerView adapter that shows a list of FriendBean rows through ChatFriendItemHolder, using a
 * single view type.
 */
package com.module.im.chat.friends;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import app.base.feature.data.model.friend.FriendBean;

public class FriendsAdapter extends BaseRecyclerAdapter {
    private List<FriendBean> items;

    /**
     * Keeps the caller's list reference and redraws all rows; a null list shows no rows.
     */
    public void setData(List<FriendBean> items){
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
       // The type check guards the cast, since the base adapter works with BaseViewHolder.
       if(holder instanceof ChatFriendItemHolder){
           ((ChatFriendItemHolder)holder).bind(items.get(position));
       }
   }
}
