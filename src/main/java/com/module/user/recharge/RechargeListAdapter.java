/*
 * Adapts a RechargeListBean into a list whose position 0 is always the balance header. Each
 * further position is one section for a non-empty catalog group. setData records which groups to
 * show as type ids 0 to 4, in a fixed order. Binding turns a position back into a type id and then
 * into the matching list on the bean. Before data arrives, only the header exists, showing a coin
 * value of 0.
 */
package com.module.user.recharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeListAdapter extends BaseRecyclerAdapter {

    /**
     * Latest bean from setData. While it is null, the header binds 0 coins.
     */
    private RechargeListBean data;
    /**
     * Section type ids in display order. Index k is drawn at adapter position k + 1.
     */
    private List<Integer> types;

    /**
     * Each group with at least one item appends its id. Example: empty special and acrPlay groups,
     * with non-empty pk, freePlay and catalogs, append 1, 3, 4. That gives getItemCount 4.
     */
    public void setData(RechargeListBean data) {
        this.data = data;
        if (types == null) {
            types = new ArrayList<>();
        }
        types.clear();
        List<RechargeListBean.CatalogItem> specialCatalogs = data.specialCatalogs;
        if (specialCatalogs != null && specialCatalogs.size() > 0) {
            types.add(0);
        }
        List<RechargeListBean.CatalogItem> pkCatalogs = data.pkCatalogs;
        if (pkCatalogs != null && pkCatalogs.size() > 0) {
            types.add(1);
        }
        List<RechargeListBean.CatalogItem> acrPlayCatalogs = data.acrPlayCatalogs;
        if (acrPlayCatalogs != null && acrPlayCatalogs.size() > 0) {
            types.add(2);
        }
        List<RechargeListBean.CatalogItem> freePlayCatalogs = data.freePlayCatalogs;
        if (freePlayCatalogs != null && freePlayCatalogs.size() > 0) {
            types.add(3);
        }
        List<RechargeListBean.CatalogItem> catalogs = data.catalogs;
        if (catalogs != null && catalogs.size() > 0) {
            types.add(4);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (types == null) {
            return 1;
        }
        return types.size() + 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RechargeHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_recharge_header_item, parent, false));
        } else {
            return new RechargeClassItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_recharge_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        if (baseViewHolder instanceof RechargeClassItemHolder) {
            int type = types.get(i - 1);
            List<RechargeListBean.CatalogItem> catalogs = null;
            switch (type) {
                case 0:
                    catalogs = data.specialCatalogs;
                    break;
                case 1:
                    catalogs = data.pkCatalogs;
                    break;
                case 2:
                    catalogs = data.acrPlayCatalogs;
                    break;
                case 3:
                    catalogs = data.freePlayCatalogs;
                    break;
                case 4:
                    catalogs = data.catalogs;
                    break;
            }
            ((RechargeClassItemHolder) baseViewHolder).bindData(type, catalogs);
        } else if (baseViewHolder instanceof RechargeHeaderItemHolder) {
            ((RechargeHeaderItemHolder) baseViewHolder).bindCoin(data != null ? data.coin : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
