/*
 * View holder for a title row in a list, backed by the ItemPkTitleBinding for item_pk_title.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.databinding.ItemPkTitleBinding;

public class PkTitleItemHolder extends BaseViewHolder<ItemPkTitleBinding> {
    public PkTitleItemHolder(ViewDataBinding mBinding) {
        super(mBinding);
    }

    /**
     * Inflates with attachToRoot false because the list attaches item views itself; parent only
     * supplies the context and layout params.
     */
    public static PkTitleItemHolder create(ViewGroup parent) {
        return new PkTitleItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_pk_title, parent, false));
    }
}
