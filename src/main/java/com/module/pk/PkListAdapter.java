/*
 * Feeds the PK list: a fixed header row at position 0 followed by PK items, so item i sits at
 * adapter position i + 1. The view type comes from each item's status, and binding passes the item
 * to the matching holder. Items can be replaced, appended after the last one, or inserted at a
 * preset index.
 */
package com.module.pk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.databinding.ItemPkActiveBinding;
import com.module.pk.databinding.ItemPkDoneBinding;
import com.module.pk.databinding.ItemPkTitleBinding;

import java.util.ArrayList;
import java.util.List;

import app.module.pk.PkActiveItem;

public class PkListAdapter extends BaseRecyclerAdapter {

    private List<PkActiveItem> items = new ArrayList<>();
    /**
     * Used by insertItems both as the list index and as the notified adapter position; it must lie
     * between 0 and the item count, or addAll throws.
     */
    private int insertIndex = 0;


    public void setInsertIndex(int insertIndex) {
        this.insertIndex = insertIndex;
    }

    public void appendItems(List<PkActiveItem> pkInfos) {
        // position 0 is the header
        int size = items.size() + 1;
        items.addAll(pkInfos);
        // The start is computed before addAll: with 5 items the first new one lands at position 6,
        // so adding 3 notifies positions 6 to 8.
        notifyItemRangeInserted(size, pkInfos.size());
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so even an empty list shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header, status 1 gives 2 (active), status 2 gives 3 (done), and any other
        // status gives 4 (title row).
        if (position == 0) {
            return 1;
        } else if (items.get(position - 1).status == 1) {
            return 2;
        } else if (items.get(position - 1).status == 2) {
            return 3;
        } else {
            return 4;
        }
    }

    public void insertItems(List<PkActiveItem> pkInfos) {
        items.addAll(insertIndex, pkInfos);
        notifyItemRangeInserted(insertIndex + 1, pkInfos.size());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return PkHeaderItemHolder.create(parent);
        } else if (viewType == 2) {
            return PkActiveItemHolder.create(parent);
        } else if (viewType == 3) {
            return PkDoneItemHolder.create(parent);
        } else {
            return PkTitleItemHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof PkTitleItemHolder) {
            PkTitleItemHolder titleItemHolder = (PkTitleItemHolder) holder;
            ItemPkTitleBinding binding = titleItemHolder.getBinding();
            binding.setItem(this.items.get(position - 1));
        } else if (holder instanceof PkActiveItemHolder) {
            PkActiveItemHolder pkActiveItemHolder = (PkActiveItemHolder) holder;
            ItemPkActiveBinding binding = pkActiveItemHolder.getBinding();
            binding.setItem(this.items.get(position - 1));
            pkActiveItemHolder.bindItem(this.items.get(position - 1).info);
        } else if (holder instanceof PkDoneItemHolder) {
            PkDoneItemHolder pkDoneItemHolder = (PkDoneItemHolder) holder;
            ItemPkDoneBinding binding = pkDoneItemHolder.getBinding();
            binding.setItem(this.items.get(position - 1));
            pkDoneItemHolder.bindItem(this.items.get(position - 1).info);
        }
        // The header holder matches none of the branches above and gets only this flush, so it
        // keeps the state set when it was created.
        holder.getBinding().executePendingBindings();
    }



    public void setItems(List<PkActiveItem> pkInfos) {
        // Keeps the caller's list itself, not a copy, so later appends and inserts change that
        // list too.
        this.items = pkInfos;
        notifyDataSetChanged();
    }
}
