/*
 * RecyclerView adapter for the daily activity list. It keeps the list passed to updateItems,
 * inflates one data-bound row per holder and binds each row through DailyActItemHolder.
 */
package com.module.old.activity.act;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;
import com.module.old.databinding.ItemDailyActivityBinding;

import java.util.List;

public class DailyActListAdapter extends RecyclerView.Adapter<BindingItemHolder> {
    private List<DailyActBean.ActBean> items;

    @Override
    public int getItemCount() {
        // No list exists before the first reply, so null counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void updateItems(List<DailyActBean.ActBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDailyActivityBinding dailyActivityBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_daily_activity, parent, false);
        return new DailyActItemHolder(dailyActivityBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingItemHolder holder, int position) {
        // Every holder built here is a DailyActItemHolder, so this check always passes.
        if (holder instanceof DailyActItemHolder) {
            ((DailyActItemHolder) holder).bind(items.get(position));
        }
    }
}
