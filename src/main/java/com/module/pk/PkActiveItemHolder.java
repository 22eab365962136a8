/*
 * Row of a PK that is still running. The row opens the PK detail screen; the join button opens
 * the password dialog for a locked room, or the join screen directly.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkActiveBinding;
import com.module.pk.detail.PKDetailActivity;

import framework.core.widget.dialog.PasswordDialog;

/**
 * One holder is reused for many rooms; its click handlers always act on whatever room bindItem
 * stored last.
 */
public class PkActiveItemHolder extends BaseViewHolder<ItemPkActiveBinding> {
    /**
     * Null until bindItem is called; both click handlers return without doing anything while it is
     * null.
     */
    private PkItemBean.RoomItem item;

    /**
     * Listeners are attached once per holder and read item only when tapped, so a recycled holder
     * opens the room it currently shows.
     */
    public PkActiveItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        itemView.setOnClickListener(this::onItemClick);
        getBinding().pkJoinBtn.setOnClickListener(this::onJoinClick);
    }

    private void onItemClick(View v) {
        if (item == null) return;
        // Passes the room id with a fixed second argument of 1.
        PKDetailActivity.start(v.getContext(), item.pkRoomId, 1);
    }

    private void onJoinClick(View v) {
        if (item == null) return;
        // Only the exact value 1 shows the password dialog, which receives the whole item; every
        // other value goes straight to the join screen with the room id, cardType and an empty
        // string.
        if (item.needPassword == 1) {
            PasswordDialog.show(v.getContext(), item);
        } else {
            PkJoinActivity.start(v.getContext(), item.pkRoomId, item.cardType, "");
        }
    }

    public static PkActiveItemHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent is
        // still passed so the row gets LayoutParams from it.
        ItemPkActiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_active, parent, false);
        return new PkActiveItemHolder(binding);
    }

    public void bindItem(PkItemBean.RoomItem item) {
        // Call this on every bind; a holder that is not rebound keeps pointing at its previous
        // room.
        this.item = item;
    }
}
