/*
 * Shows one activatable card in a list and lets the user activate it. bind stores the card and
 * fills the text, background, status colour, button label and validity date. The click listener
 * set in the constructor reads that stored card, so bind must run before any click. For an unused
 * card (status 0), the click opens a reused ConfirmDialog; its confirm button calls activateCard,
 * which sends the card id with the current user's uid and login key. On success it marks the
 * stored card as status 1 and updates the state text, while other statuses only show a toast.
 */
package com.module.user.bill.card;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserCardItemBinding;

import io.reactivex.rxjava3.annotations.NonNull;

import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ToastUtil;
import com.app.core.dialog.ConfirmDialog;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;
import com.app.service.remote.api.Router;

public class CardItemHolder extends BaseViewHolder<UserCardItemBinding> {
    /**
     * This is the card last passed to bind. The click listener, the dialog text and the activation
     * request all read it, and a successful activation changes its status, so a later rebind shows
     * the new state.
     */
    private CardListBean.Card card;
    /**
     * Created lazily on the first dialog request and kept for the holder's life, so repeated taps
     * reuse one dialog.
     */
    public ConfirmDialog dialog;

    public CardItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().userCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 0 can be activated; status 1 and every other value, including 2,
                // just show a toast.
                if (card.status == 0) {
                    showActivateDialog();
                }
                else if(card.status == 1){
                    ToastUtil.show(itemView.getContext().getString(R.string.pk_card_active));
                }
                else {
                    ToastUtil.show(itemView.getContext().getString(R.string.pk_card_not_active));
                }
            }
        });
    }

    /**
     * Uses the same mapping as the free-play holder, plus types 20, 21 and 22. Unknown types give
     * 0, which clears the background.
     */
    private void bindBackground(int cardType) {
        int currentImg = 0;

        switch (cardType) {
            case 20:
                currentImg = R.mipmap.bg_card_init;
                break;
            case 21:
                currentImg = R.mipmap.bg_card_mid;
                break;
            case 22:
                currentImg = R.mipmap.bg_card_hight;
                break;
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

    private void showActivateDialog() {
        if (dialog == null)
            dialog = new ConfirmDialog(getBinding().getRoot().getContext());

        // Returns early so that a tap while the dialog is already open does not call show a second
        // time.
        if (dialog.isShowing())
            return;


        // The prompt is the localized question, a space, the raw title, and a closing quote and
        // question mark. Unlike the name view, the title here is not passed through TextDecoder.
        String content = itemView.getContext().getString(R.string.pk_card_ask_to_active) + " " + card.title + "\"?";

        // The confirm listener starts the request and dismisses the dialog at once, without
        // waiting for the network result; requestActivate reports the outcome with a toast.
        dialog.show(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activateCard(CardItemHolder.this);
                        dialog.dismiss();
                    }
                },
                content,
                null,
                itemView.getContext().getString(R.string.cancel),
                itemView.getContext().getString(R.string.pk_card_do_active),
                null,
                R.mipmap.pic_q3,
                false
        );
    }

    /**************************
     * Public Methods
     **************************/

    public static CardItemHolder create(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.user_card_item,
                parent,
                false
        );

        return new CardItemHolder(binding);
    }

    public void bind(CardListBean.Card card) {
        this.card = card;

        getBinding().userCardContent.setText(
                TextDecoder.decodeRule(
                        itemView.getContext(),
                        card.cardType,
                        card.rule
                )
        );
        getBinding().userCardName.setText(TextDecoder.decode(card.title));
        getBinding().userCardAddDate.setText(card.addDate);

        bindBackground(card.cardType);

        // An unknown status leaves the state and button text empty and the colour white.
        String statusText = "";
        String actionText = "";
        int statusColor = Color.WHITE;
        switch (card.status) {
            case 0:
                statusText = itemView.getContext().getString(R.string.pk_card_not_use);
                actionText = itemView.getContext().getString(R.string.pk_card_do_active);
                statusColor = Color.GREEN;
                break;
            case 1:
                statusText = itemView.getContext().getString(R.string.pk_card_useing);
                actionText = itemView.getContext().getString(R.string.pk_card_had_active);
                break;
            case 2:
                statusText = itemView.getContext().getString(R.string.pk_card_had_use);
                actionText = itemView.getContext().getString(R.string.pk_card_had_use);
                statusColor = Color.RED;
                break;
        }

        getBinding().userCardState.setText(statusText);
        getBinding().userCardState.setTextColor(statusColor);
        getBinding().userCardBtn.setText(actionText);

        // An unused card with no validity date shows the not-used text in the date slot. Every
        // other case shows validDate as it is, even when it is empty.
        if (TextUtils.isEmpty(card.validDate) && card.status == 0)
            getBinding().userCardDate.setText(
                    itemView.getContext().getString(R.string.pk_card_not_use)
            );
        else
            getBinding().userCardDate.setText(card.validDate);
    }

    /**
     * These static wrappers give outside code access to the private dialog, the private request
     * and the private card field.
     */
    public static void showActivateDialogFor(CardItemHolder holder) {
        holder.showActivateDialog();
    }

    public static void activateCard(CardItemHolder holder) {
        holder.requestActivate();
    }

    public static CardListBean.Card getCard(CardItemHolder holder) {
        return holder.card;
    }

    /**********************
     *  network
     **********************/
    private void requestActivate() {
        // uid and login key are read from UserInfoManager each time the request is sent. The third
        // argument, 0, is the same value CardModel sends. The request is bound to the holder's
        // lifecycle owner so it stops on destroy.
        final CardListBean.Card target = card;
        ServiceCreator.createService(Router.class)
                .activateCard(
                        UserInfoManager.getInstance().getUid(),
                        UserInfoManager.getInstance().getLoginKey(),
                        0,
                        card.id
                )
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onResult(@NonNull RequestBean requestBean) {
                        // Only a successful response changes state: the activated card's status
                        // becomes 1 and, if the holder still shows it, the state label shows the
                        // activated text. The button text and colour
                        // stay as bound until the next bind, and the server message is toasted
                        // whether or not the call succeeded.
                        if (requestBean.isState()) {
                            target.status = 1;

                            if (getCard(CardItemHolder.this) == target)
                                getBinding().userCardState.setText(
                                        itemView.getContext().getString(R.string.pk_card_had_active)
                                );
                        }

                        ToastUtil.show(requestBean.getMsg());
                    }
                });
    }
}
