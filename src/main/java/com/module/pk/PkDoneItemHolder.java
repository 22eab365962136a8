/*
 * Shows one finished PK room in a list. create inflates item_pk_done and wraps it, bindItem stores
 * the room, and tapping the row opens PKDetailActivity with that room's pkRoomId and 2.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDoneBinding;
import com.module.pk.detail.PKDetailActivity;

public class PkDoneItemHolder extends BaseViewHolder<ItemPkDoneBinding> {

    private PkItemBean.RoomItem item;

    public PkDoneItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        itemView.setOnClickListener(this::onItemClick);
    }

    /**
     * bindItem must have run before a tap, since this reads the stored item.
     */
    private void onItemClick(View v) {
        PKDetailActivity.start(v.getContext(), item.pkRoomId, 2);
    }

    public static PkDoneItemHolder create(ViewGroup parent) {
        ItemPkDoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_done, parent, false);
        return new PkDoneItemHolder(binding);
    }


    public void bindItem(PkItemBean.RoomItem item) {
        this.item = item;
    }
}
