/*
 * Header row for type-2 PK details. bindUi stores the PKDetailUI, pushes it into the
 * item_pk_done_detail_header layout and wires the two share buttons. Unlike the type-1 header, it
 * starts no countdown and has no join button. Sharing opens CommShareActivity with the detail's
 * share content, title and link, with share type 1 for the friend button and 2 for the dynamic
 * button.
 */
package com.module.pk.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.old.activity.CommShareActivity;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDoneDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

public class PkDoneDetailHeaderItemHolder extends BaseViewHolder<ItemPkDoneDetailHeaderBinding> {
    private PKDetailUI ui;
    public PkDoneDetailHeaderItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
    }

    private void share(int type) {
        if (ui == null) return;
        // These checks make a share do nothing when the ui has no baseData.
        if (ui.baseData == null) return;
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", ui.baseData.shareContent);
        intent.putExtra("share_title", ui.baseData.shareTitle);
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", ui.baseData.shareUrl);
        itemView.getContext().startActivity(intent);

    }

    private void onShareFriendClick(View view) {
        share(1);
    }

    private void onShareDynamicClick(View view) {
        share(2);
    }


    public static PkDoneDetailHeaderItemHolder create(ViewGroup parent) {
        return new PkDoneDetailHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_pk_done_detail_header, parent, false));
    }

    public void bindUi(PKDetailUI ui) {
        this.ui = ui;
        getBinding().setItem(ui);
        getBinding().executePendingBindings();
        // The listeners are set on every bind instead of once in the constructor. Each call
        // replaces the earlier listener, so recycled rows do not pile up duplicates.
        getBinding().pkShareWxFriend.setOnClickListener(view -> onShareFriendClick(view));
        getBinding().pkShareWxDynamic.setOnClickListener(view -> onShareDynamicClick(view));
    }
}
