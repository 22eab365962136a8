/*
 * Supplies the bill list rows from one GameCoinBillBean, whose list field holds the records.
 * setBill replaces the bean and redraws everything; appendBill copies the next page's records onto
 * the end of the current bean's list.
 */
package com.module.user.bill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;

public class UserBillListAdapter extends BaseRecyclerAdapter{

    private GameCoinBillBean bill;

    public void appendBill(GameCoinBillBean bill) {
        // An empty or missing page leaves the current list untouched; otherwise this expects
        // setBill to have stored a bean, whose missing list is taken over from the page.
        if(bill.list==null||bill.list.size()==0){
            return;
        }
        if(this.bill.list==null){
            this.bill.list=bill.list;
            notifyItemRangeInserted(0,bill.list.size());
            return;
        }
        // The old size is the position of the first appended row; for example 20 existing rows and
        // 20 new ones give start 20 and count 20.
        int newNum=this.bill.list.size();
        this.bill.list.addAll(bill.list);
        notifyItemRangeInserted(newNum,bill.list.size());
    }

    @Override
    public int getItemCount() {
        // No bean or no list means zero rows, so the list is empty before the first setBill.
        return bill==null||bill.list==null?0:bill.list.size();
    }

    public void setBill(GameCoinBillBean bill) {
        this.bill = bill;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same user_bill_item layout and holder, regardless of viewType.
        return new UserBillItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.user_bill_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof UserBillItemHolder){
            ((UserBillItemHolder) holder).bindItem(bill.list.get(position));
        }
    }
}
