/*
 * Shows one card in the PK card list and offers to use it. bind keeps the card and shows its rule,
 * title, background, use date and add date, with a button label chosen by status. The
 * constructor's click listener reads that card, so bind must run before any click. An unused card
 * (status 0) opens a reused ConfirmDialog whose confirm button navigates through ARouter to the
 * "/pk/main/index" path and closes the dialog. Status 1 and all other values only show toasts.
 */
package com.module.user.bill.card;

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
import com.module.user.databinding.UserCardPkItemBinding;

import io.reactivex.rxjava3.annotations.NonNull;

import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ToastUtil;
import com.app.core.dialog.ConfirmDialog;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;
import com.app.service.remote.api.Router;

public class CardPKItemHolder extends BaseViewHolder<UserCardPkItemBinding> {
    /**
     * This is the card from the last bind call; the click listener, the dialog prompt and getCard
     * all read it.
     */
    private CardListBean.Card card;
    /**
     * Created lazily on the first use request and reused on later taps.
     */
    public ConfirmDialog dialog;


    public CardPKItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().userCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 opens the use dialog. Status 1 toasts the in-use notice, and any other
                // value toasts the used-up notice.
                if (card.status == 0) {
                    showUseDialog();
                }
                else if(card.status == 1){
                    ToastUtil.show(itemView.getContext().getString(R.string.pk_card_notify_using));
                }
                else {
                    ToastUtil.show(itemView.getContext().getString(R.string.pk_card_notify_used));
                }
            }
        });
    }

    /**
     * Uses the same type-to-image mapping as CardItemHolder; an unknown type gives 0 and clears
     * the background.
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

    /*******************************
     * Public Methods
     *******************************/

    public static CardPKItemHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CardPKItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.user_card_pk_item,
                parent,
                false
        ));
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

        bindBackground(card.cardType);

        // An unknown status leaves the button label empty.
        String statusText = "";
        switch (card.status) {
            case 0:
                statusText = itemView.getContext().getString(R.string.pk_card_item_use);
                break;
            case 1:
                statusText = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                statusText = itemView.getContext().getString(R.string.pk_card_had_use);
                break;
        }

        // Unlike the other holders, the state view shows useDate rather than a status text, and
        // the date view shows addDate rather than validDate. Here status only drives the button
        // label.
        getBinding().userCardState.setText(card.useDate);
        getBinding().userCardBtn.setText(statusText);
        getBinding().userCardDate.setText(card.addDate);
    }

    /**
     * Static wrapper that gives outside code access to the private dialog method.
     */
    public static void showUseDialogFor(CardPKItemHolder holder) {
        holder.showUseDialog();
    }

    private void showUseDialog() {
        if (dialog == null)
            dialog = new ConfirmDialog(getBinding().getRoot().getContext());

        // Returns early so that a tap while the dialog is open does not show it again.
        if (dialog.isShowing())
            return;


        // The prompt joins the localized text, a space, the raw title and a closing quote with a
        // question mark. The title is not passed through TextDecoder here.
        String content = itemView.getContext().getString(R.string.pk_card_dialog_content) + " " + card.title + "\"?";

        dialog.show(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation happens at once and does not change the card's status; the
                        // dialog is then dismissed.
                        com.alibaba.android.arouter.launcher.ARouter
                                .getInstance()
                                .build("/pk/main/index")
                                .navigation();

                        dialog.dismiss();
                    }
                },
                content,
                null,
                itemView.getContext().getString(R.string.cancel),
                itemView.getContext().getString(R.string.pk_card_item_use),
                null,
                R.mipmap.pic_q3,
                false
        );
    }

    /**
     * Returns the live field rather than a copy, so a caller that changes it changes what this
     * holder shows on its next bind.
     */
    public static CardListBean.Card getCard(CardPKItemHolder holder) {
        return holder.card;
    }

    /**********************
     *  network
     **********************/
    private void requestActivate() {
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
                        if (requestBean.isState()) {
                            target.status = 1;

                            if (getCard(CardPKItemHolder.this) == target)
                                getBinding().userCardState.setText(
                                        itemView.getContext().getString(R.string.pk_card_had_active)
                                );
                        }

                        ToastUtil.show(requestBean.getMsg());
                    }
                });
    }
}
