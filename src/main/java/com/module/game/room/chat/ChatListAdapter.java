/*
 * Feeds chat messages to a RecyclerView. Messages are appended in arrival order to one list,
 * either one at a time or in batches. Each change redraws every row, and each row is bound by
 * ChatItemHolder.
 */
package com.module.game.room.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.common.entity.ChatMessage;

public class ChatListAdapter extends RecyclerView.Adapter<ChatItemHolder> {

    /**
     * Created lazily by the first add, so it stays null until a message arrives.
     */
    private List<ChatMessage> chatInfos;

    @Override
    public int getItemCount() {
        // Before any message is added, the list is still null, so the adapter reports zero rows.
        if(chatInfos == null){
            return 0;
        }
        return chatInfos.size();
    }

    @NonNull
    @Override
    public ChatItemHolder onCreateViewHolder(@NonNull  ViewGroup parent,int position) {
        // The attach flag is false because RecyclerView attaches the inflated row itself, while
        // the parent still supplies layout parameters.
        View view = LayoutInflater .from(parent.getContext()).inflate(R.layout.game_chat_item,parent,false);
        ChatItemHolder holder = new ChatItemHolder(view);
        return holder;
    }

    public void addAll(List<ChatMessage> liveChatInfos){
        if(this.chatInfos == null){
            this.chatInfos = new ArrayList<>();
        }
        // Batches are appended after the existing messages, preserving order, and the whole list
        // is then redrawn rather than only the new range.
        this.chatInfos.addAll(liveChatInfos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( @NonNull ChatItemHolder holder, int position) {

        holder.bind(chatInfos.get(position));

    }

    public void addChat(ChatMessage info) {
        if(this.chatInfos  == null){
            chatInfos = new ArrayList<>();
        }
        // A single message is appended at the end; notifyDataSetChanged rebinds every visible row.
        chatInfos.add(info);
        notifyDataSetChanged();

    }
}
