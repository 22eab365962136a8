/*
 * Backs a RecyclerView of chat messages kept newest-first: addMessage puts a message at index 0,
 * and addHistory appends older pages at the end. Each message's subType picks its view holder, and
 * an optional footer row after the last message gets a ChatMoreItemHolder. Time labels are
 * recomputed against the next, older neighbour whenever messages enter the list. markSent and
 * updateUploadStatus change a message's status in place by id and redraw that row.
 */
package com.module.im.chat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.item.ChatLeftAudioItemHolder;
import com.module.im.chat.item.ChatLeftImageItemHolder;
import com.module.im.chat.item.ChatLeftTextItemHolder;
import com.module.im.chat.item.ChatLeftVideoItemHolder;
import com.module.im.chat.item.ChatMoreItemHolder;
import com.module.im.chat.item.ChatRightAudioItemHolder;
import com.module.im.chat.item.ChatRightImageItemHolder;
import com.module.im.chat.item.ChatRightTextItemHolder;
import com.module.im.chat.item.ChatRightVideoItemHolder;
import com.module.im.chat.upload.UploadBean;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;
import java.util.List;

import app.core.im.util.TimeFormatter;

public class ChatListAdapter extends BaseRecyclerAdapter {

    /**
     * Index 0 is the newest message, so index i+1 is the message sent just before index i.
     */
    private LinkedList<ChatMsgBean> messages = new LinkedList<>();
    private boolean showFooter = false;

    /**
     * Passes this message's createTime and the older neighbour's (or 0 when there is none) to
     * TimeFormatter, and a null label hides the time. E.g. in [m0, m1, m2], m1 is compared with m2
     * and m2 with 0.
     */
    private void refreshTime(ChatMsgBean cur, int index) {
        ChatMsgBean next = messages.size() > index + 1 ? messages.get(index + 1) : null;
        String s = TimeFormatter.getTimeLabel(cur.createTime, next == null ? 0 : next.createTime);
        cur.showTime = (s != null);
        cur.time = s;
    }

    /**
     * Refreshes the last size entries, the block just appended, plus the entry before it: with 5
     * messages and 3 added, indices 4 to 7 are refreshed.
     */
    private void refreshTimes(int size) {
        for (int i = Math.max(0, messages.size() - size - 1); i < messages.size(); i++) {
            refreshTime(messages.get(i), i);
        }
    }

    /**
     * Checks every entry and sets status 0 on each one with this id, unlike updateUploadStatus,
     * which stops at the first match.
     */
    public void markSent(long messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id == messageId) {
                messages.get(i).status = 0;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The label is computed after insertion so that index 1 holds the previous newest message;
     * this overwrites any showTime set when the bean was built.
     */
    public void addMessage(ChatMsgBean bean) {
        messages.addFirst(bean);
        refreshTime(bean, 0);
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return showFooter ? (messages.size() + 1) : messages.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The footer gets -1, which matches no case in onCreateViewHolder and so gets
        // ChatMoreItemHolder.
        return position < messages.size() ? messages.get(position).subType : (showFooter ? -1 : super.getItemViewType(position));
    }

    public void addHistory(List<ChatMsgBean> result) {
        int size = messages.size();
        messages.addAll(result);
        // Labels are set before the notify so the new rows bind with their final time text.
        refreshTimes(result.size());
        if (size > 0) {
            notifyItemChanged(size - 1);
        }
        notifyItemRangeInserted(size, result.size());
    }

    public void setShowFooter(boolean can) {
        // A change from shown to hidden is announced as removal of the row at messages.size(),
        // and a change from hidden to shown as insertion there; the flag is stored either way.
        if (showFooter && !can) {
            notifyItemRemoved(messages.size());
        }
        boolean added = !showFooter && can;
        this.showFooter = can;
        if (added) {
            notifyItemInserted(messages.size());
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ChatMsgBean.TYPE_IM_RIGHT_TEXT:
                return ChatRightTextItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_RIGHT_IMG:
                return ChatRightImageItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_RIGHT_AUDIO:
                return ChatRightAudioItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_RIGHT_VIDEO:
                return ChatRightVideoItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_LEFT_TEXT:
                return ChatLeftTextItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_LEFT_IMG:
                return ChatLeftImageItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_LEFT_AUDIO:
                return ChatLeftAudioItemHolder.create(parent);
            case ChatMsgBean.TYPE_IM_LEFT_VIDEO:
                return ChatLeftVideoItemHolder.create(parent);
        }
        return ChatMoreItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        // Dispatch goes by holder class, and the footer holder matches no branch, so messages.get
        // never sees the footer position.
        if (holder instanceof ChatRightTextItemHolder) {
            ((ChatRightTextItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRightImageItemHolder) {
            ((ChatRightImageItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRightAudioItemHolder) {
            ((ChatRightAudioItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRightVideoItemHolder) {
            ((ChatRightVideoItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftTextItemHolder) {
            ((ChatLeftTextItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftImageItemHolder) {
            ((ChatLeftImageItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftVideoItemHolder) {
            ((ChatLeftVideoItemHolder) holder).bind(messages.get(position));
        }
    }


    public void updateUploadStatus(UploadBean bean) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMsgBean temp = messages.get(i);
            if (temp.id == bean.messageId) {
                // A null url marks the message failed (-100); any other url marks it sent (0).
                temp.status = bean.url == null ? -100 : 0;
                notifyItemChanged(i);
                return;
            }
        }
    }

}
