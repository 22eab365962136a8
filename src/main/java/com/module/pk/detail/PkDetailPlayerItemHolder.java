/*
 * Row holder for one joined player. create inflates item_pk_detail_player against the parent
 * without attaching it. bindPlayer sets the PkPlayerItem on the binding and flushes it at once, so
 * a recycled row shows its new player right away.
 */
package com.module.pk.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDetailPlayerBinding;

import app.module.pk.vm.PkPlayerItem;

public class PkDetailPlayerItemHolder extends BaseViewHolder<ItemPkDetailPlayerBinding> {

    public PkDetailPlayerItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
    }

    public static PkDetailPlayerItemHolder create(ViewGroup parent) {
        return new PkDetailPlayerItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_detail_player, parent, false));
    }

    public void bindPlayer(PkPlayerItem ui) {
        getBinding().setItem(ui);
        getBinding().executePendingBindings();
    }
}
