/*
 * List of the finished-PK detail screen: the result header. It is given no data, so it shows no
 * rows.
 */
package com.module.pk.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class PKDoneDetailListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PkDoneDetailHeaderItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }
}
