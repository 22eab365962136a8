/*
 * Header row for the type-1 PK detail. bindUi stores the PKDetailUI, starts its countdown and
 * pushes it into the layout, and onDestroy stops that countdown. The click listeners are set once
 * in the constructor and read the current ui when a click arrives, so clicks before the first bind
 * do nothing. The join button opens a password dialog or the join screen, depending on
 * needPassword. The two share buttons open CommShareActivity with the detail's share content,
 * title and link.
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
import com.module.pk.PkJoinActivity;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDetailHeaderBinding;
import com.module.pk.ui.PKDetailUI;

import framework.core.widget.dialog.PasswordDialog;

public class PkDetailHeaderItemHolder extends BaseViewHolder<ItemPkDetailHeaderBinding> {
    private PKDetailUI ui;

    public PkDetailHeaderItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        // The lambdas capture the holder rather than a particular ui, so after recycling they act
        // on whatever bindUi stored last.
        getBinding().pkJoinBtn.setOnClickListener(view -> onJoinClick(dataBinding, view));
        getBinding().pkShareWxFriend.setOnClickListener(view -> onShareFriendClick(view));
        getBinding().pkShareWxDynamic.setOnClickListener(view -> onShareDynamicClick(view));
    }

    private void share(int type) {
        if (ui == null) return;
        if (ui.baseData == null) return;
        Intent intent = new Intent(itemView.getContext(), CommShareActivity.class);
        // share_type is 1 from pkShareWxFriend and 2 from pkShareWxDynamic.
        intent.putExtra("share_type", type);
        intent.putExtra("share_content", ui.baseData.shareContent);
        intent.putExtra("share_title", ui.baseData.shareTitle);
        intent.putExtra("share_image", "");
        intent.putExtra("share_link", ui.baseData.shareUrl);
        itemView.getContext().startActivity(intent);

    }

    private void onJoinClick(final ViewDataBinding dataBinding, View view) {
        if (ui == null) return;
        if (ui.baseData == null) return;
        // Only the room id, card type and uid are copied into the RoomItem handed to the dialog.
        PkItemBean.RoomItem item = new PkItemBean.RoomItem();
        PKDetailResult baseData = ui.baseData;
        item.pkRoomId = baseData.pkRoomId;
        item.cardType = baseData.cardType;
        item.uid = baseData.uid;
        // Any needPassword value other than 1 goes straight to PkJoinActivity with the room id and
        // card type.
        if (baseData.needPassword == 1) {
            PasswordDialog.show(dataBinding.getRoot().getContext(), item);
        } else {
            PkJoinActivity.start(view.getContext(), item.pkRoomId, item.cardType, "");
        }
    }

    private void onShareFriendClick(View view) {
        share(1);
    }

    private void onShareDynamicClick(View view) {
        share(2);
    }

    public static PkDetailHeaderItemHolder create(ViewGroup parent) {
        return new PkDetailHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_detail_header, parent, false));
    }

    public void bindUi(PKDetailUI ui) {
        // A new PKDetailUI (from setResult) stops the old one's countdown. startCountdown keeps
        // one interval per PKDetailUI, so a rebind of the same one does not add another.
        if (this.ui != null && this.ui != ui) this.ui.stopCountdown();
        this.ui = ui;
        this.ui.startCountdown();
        getBinding().setItem(ui);
        // Applies the new item at once, so the row is laid out with its data instead of on a later
        // frame.
        getBinding().executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ui is still null if the holder was never bound.
        if (ui != null) ui.stopCountdown();
    }
}
