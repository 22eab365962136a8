/*
 * Shows one friend row in the chat friends list and opens a chat with that friend when tapped.
 * bind must run before a click, since the click handler reads the friend that bind stored.
 */
package com.module.im.chat.friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.module.im.databinding.ItemChatFriendBinding;

import alsaZa.IY1.il.display.TextDecoder;
import app.base.common.image.ImageBindingAdapter;
import app.base.feature.data.model.friend.FriendBean;

public class ChatFriendItemHolder extends BaseViewHolder<ItemChatFriendBinding> {
    private FriendBean friend;

    public ChatFriendItemHolder(ViewDataBinding t) {
        super(t);
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the badge on tap without changing the friend's unMsgCount, so it shows
                // again if the row is rebound before the count changes.
                ChatActivity.start(v.getContext(),friend);
                getBinding().itemFriendUnread.setVisibility(View.GONE);
            }
        });
    }

    public static ChatFriendItemHolder create(ViewGroup parent){
        return new ChatFriendItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_friend, parent, false));
    }

    public void bind(FriendBean f){
        this.friend = f;
        ImageBindingAdapter.loadImage(getBinding().itemFriendImg,f.user.avatar,R.mipmap.pic_avatar);
        getBinding().itemFriendName.setText(TextDecoder.decode(f.user.name));
        getBinding().itemFriendContent.setText(f.lastMsgContent);
        getBinding().itemFriendUnread.setVisibility(f.unMsgCount > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text: 150 shows 99+, 7 shows 7.
        getBinding().itemFriendUnread.setText(f.unMsgCount>99 ? "99+":(""+f.unMsgCount));

        // Only online 1 or 0 shows a marker; any other value hides both views.
        getBinding().itemFriendOnline.setVisibility(f.user.online == 1 ? View.VISIBLE : View.GONE);
        getBinding().itemFriendOffline.setVisibility(f.user.online == 0 ? View.VISIBLE : View.GONE);
    }
}
