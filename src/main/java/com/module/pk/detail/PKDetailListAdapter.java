/*
 * Backs the PK detail list: one header row followed by one row per joined user. setResult stores
 * the detail, builds the header's PKDetailUI, rebuilds the player list from joinUser and then
 * refreshes every row. The header row's view type is the type passed to the constructor.
 * onCreateViewHolder maps 1 to PkDetailHeaderItemHolder and 2 to PkDoneDetailHeaderItemHolder, and
 * every other row uses the player holder.
 */
package com.module.pk.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.ui.PKDetailUI;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.module.pk.vm.PkPlayerItem;

public class PKDetailListAdapter extends BaseRecyclerAdapter {
    private int                  type = 1;
    private PKDetailResult       result;
    private PKDetailUI           headerUi;
    private List<PkPlayerItem> players = new ArrayList<>();

    public PKDetailListAdapter(int type) {
        this.type = type;
    }

    public void setResult(PKDetailResult pkDetailResult) {
        this.result = pkDetailResult;
        this.headerUi = PKDetailUI.create(pkDetailResult);
        // players is cleared only when joinUser is non-null. Otherwise the old entries stay, but
        // getItemCount reports 0, so they are not shown.
        if (pkDetailResult.joinUser != null) {
            players.clear();
            for (int i = 0; i < pkDetailResult.joinUser.size(); i++) {
                players.add(PkPlayerItem.from(pkDetailResult.joinUser.get(i)));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list stays empty until a result with a joinUser list has been set, because a header
        // without player data is not shown.
        if (result == null) return 0;
        if (result.joinUser == null) return 1;
        if (headerUi == null) return 0;
        // For example, three joined users give 4 rows: position 0 is the header, and positions 1
        // to 3 bind players 0 to 2.
        return 1 + result.joinUser.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the header, whose layout depends on the detail type
        if (position == 0) {
            return type;
        }
        // All player rows share view type 0, which onCreateViewHolder maps to the player holder.
        return 0;
    }

    @Override
    @NonNull
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        if (viewType == 1) return PkDetailHeaderItemHolder.create(parent);
        if (viewType == 2) return PkDoneDetailHeaderItemHolder.create(parent);
        return PkDetailPlayerItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The branch is chosen by holder class, not by position. Player rows read players at
        // position - 1 to skip the header.
        if (holder instanceof PkDetailHeaderItemHolder) {
            if (headerUi != null) ((PkDetailHeaderItemHolder) holder).bindUi(headerUi);
        } else if (holder instanceof PkDetailPlayerItemHolder) {
            ((PkDetailPlayerItemHolder) holder).bindPlayer(players.get(position - 1));
        } else if (holder instanceof PkDoneDetailHeaderItemHolder) {
            if (headerUi != null) ((PkDoneDetailHeaderItemHolder) holder).bindUi(headerUi);
        }
    }
}
