/*
 * Row view holder for the chat list: it finds the content TextView once, then renders each
 * message's content as HTML on bind.
 */
package com.module.game.room.chat;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

import app.shared.common.entity.ChatMessage;

public class ChatItemHolder extends RecyclerView.ViewHolder {

    private TextView contentView;

    public ChatItemHolder(@NonNull View itemView) {
        super(itemView);
        contentView=itemView.findViewById(R.id.chat_item_content);

    }

    public void bind(ChatMessage info){

        // A null content renders as empty text. Markup in the content is turned into styled spans,
        // and no image getter or tag handler is supplied.
        Spanned spanned= Html.fromHtml(info.getContent()==null?"":info.getContent(), null, null);
        contentView.setText(spanned);

    }
}
