/*
 * Feeds a RecyclerView with a list of DollDeviceInfo rows, each drawn by a GameItemHolder inflated
 * through data binding; setItems swaps in a whole new list and redraws every row.
 */
package com.module.game.room.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.databinding.GameItemHolderBinding;

import java.util.List;

import alsaZa.IY1.il.bean.DollDeviceInfo;

public class GameItemAdapter extends RecyclerView.Adapter<GameItemHolder> {

    /**
     * Held by reference, and null until setItems runs, which getItemCount reports as zero rows.
     */
    private List<DollDeviceInfo> items;

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }
    @Override
    public long getItemId(int pos) {
        // Uses the device id as the row id; needs items set and pos in range.
        return items.get(pos).getId();
    }

    public void setItems(List<DollDeviceInfo> game) {
        items = game;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        GameItemHolderBinding mBinding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_item_holder,parent,false);
        return new GameItemHolder(mBinding.getRoot(),mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameItemHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
