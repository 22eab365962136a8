/*
 * Backs a RecyclerView with a list of CardListBean.Card and picks one of three holder types for
 * each card from its cardType, then hands the card to that holder's bind. replaceCards swaps the
 * whole list and redraws every row. appendCards adds to the end and notifies only the new range.
 * getItemCount treats a missing list as empty.
 */
package com.module.user.bill.card;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCardAdapter extends BaseRecyclerAdapter {

    /**
     * Starts out null and is shared by both update methods. replaceCards stores the caller's own
     * list here, so a later appendCards adds into that same list.
     */
    public List<CardListBean.Card> cards;

    public void appendCards(List<CardListBean.Card> appendCards) {
        if (appendCards == null) {
            return;
        }
        if (cards == null) {
            cards = new ArrayList<>();
        }
        // Read before addAll so it is the index of the first new row; e.g. 5 existing cards plus 3
        // appended notifies positions 5 through 7.
        int startPosition = cards.size();
        cards.addAll(appendCards);
        notifyItemRangeInserted(startPosition, appendCards.size());
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so cards is non-null here.
        // cardType 10 gives 1, 20 through 22 give 3 (e.g. 21 leads to CardPKItemHolder), and
        // anything else gives 2; onCreateViewHolder must use the same numbers.
        if(cards.get(position).cardType == 10) {
            return 1;
        } else if(cards.get(position).cardType >= 20 && cards.get(position).cardType <= 22) {
            return 3;
        }
        return 2;
    }

    public void replaceCards(List<CardListBean.Card> replaceCards) {
        this.cards = replaceCards;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1) {
            return CardFreePlayItemHolder.create(parent);
        } else if(viewType == 3) {
            return CardPKItemHolder.create(parent);
        }
        return CardItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof CardItemHolder) {
            ((CardItemHolder) holder).bind(cards.get(position));
        } else if(holder instanceof CardFreePlayItemHolder) {
            ((CardFreePlayItemHolder) holder).bind(cards.get(position));
        } else if(holder instanceof CardPKItemHolder) {
            ((CardPKItemHolder) holder).bind(cards.get(position));
        }
    }
}
