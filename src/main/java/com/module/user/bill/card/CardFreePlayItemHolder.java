/*
 * Renders one free-play card row in a list by filling a data-bound layout from a
 * CardListBean.Card. create inflates the row layout, and bind copies the card's rule, title, limit
 * and add date into the views. bind then picks a background image from cardType and a status label
 * and colour from status. The holder keeps no card reference and sets no click handling, so it
 * only displays data and can be rebound to any card at any time.
 */
package com.module.user.bill.card;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserFreePlayCardItemBinding;

import alsaZa.IY1.il.display.TextDecoder;

public class CardFreePlayItemHolder extends
        BaseViewHolder<UserFreePlayCardItemBinding> {


    public CardFreePlayItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Maps cardType to a background drawable: types 1 and 3 share the week image, and 2 and 4
     * share the month image. Any other type leaves currentImg at 0, and setBackgroundResource(0)
     * clears the background rather than keeping the image of the row this view showed before.
     */
    private void bindBackground(int cardType) {
        int currentImg = 0;

        switch (cardType) {
            case 1:
                currentImg = R.mipmap.bg_card_week;
                break;
            case 2:
                currentImg = R.mipmap.bg_card_month;
                break;
            case 3:
                currentImg = R.mipmap.bg_card_week;
                break;
            case 4:
                currentImg = R.mipmap.bg_card_month;
                break;
            case 5:
                currentImg = R.mipmap.bg_card_month_max;
                break;
            case 10:
                currentImg = R.mipmap.bg_card_free;
                break;
        }

        getBinding().userCardBg.setBackgroundResource(currentImg);
    }

    /*************************
     * Public Methods
     *************************/

    public static CardFreePlayItemHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        return new CardFreePlayItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.user_free_play_card_item,
                parent,
                false
        ));
    }

    public void bind(CardListBean.Card card) {

        getBinding().userCardContent.setText(
                TextDecoder.decodeRule(
                        itemView.getContext(),
                        card.cardType,
                        card.rule
                )
        );

        getBinding().userCardName.setText(TextDecoder.decode(card.title));
        getBinding().userFreeCardInfo.setText(TextDecoder.decode(card.cardLimit));
        getBinding().userCardAddDate.setText(card.addDate);
        bindBackground(card.cardType);

        // These defaults cover an unknown status, which gets empty text in white; status 1 also
        // keeps white. Example: status 2 sets the used-up string and turns it red.
        String statusText = "";
        int statusColor = Color.WHITE;
        switch (card.status) {
            case 0:
                statusText = itemView.getContext().getString(R.string.pk_card_not_use);
                statusColor = Color.GREEN;
                break;
            case 1:
                statusText = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                statusText = itemView.getContext().getString(R.string.pk_card_had_use);
                statusColor = Color.RED;
                break;
        }

        getBinding().userCardState.setText(statusText);
        getBinding().userCardState.setTextColor(statusColor);
    }
}
