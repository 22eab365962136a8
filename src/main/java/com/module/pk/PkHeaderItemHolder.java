/*
 * Header row of the PK list: it wires the create button, the rules page and a search box. The
 * PkModel is looked up from the context of the inflated root view, so a search drives the same
 * model that the hosting screen uses. A search shows a loading indicator on the host and reloads
 * page one with the typed text; the host is expected to hide the indicator when results arrive.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.pk.databinding.ItemPkHeaderBinding;

import app.core.base.patch.AppConfig;
import com.module.common.viewmodel.ModelProvider;

public class PkHeaderItemHolder extends BaseViewHolder<ItemPkHeaderBinding> {
    private PkModel pkModel;

    public static PkHeaderItemHolder create(ViewGroup parent) {
        return new PkHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_header, parent, false));
    }

    public PkHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pkCreateBtn.setOnClickListener(v -> PkCreateActivity.start(v.getContext()));
        // Fetched after the create listener but before the search listener can fire; onSearchClick
        // skips the search when this lookup gives null.
        pkModel = ModelProvider.ofContext(binding.getRoot().getContext(), PkModel.class);
        getBinding().pkShuoming.setOnClickListener(v -> {
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            String url = appCnf.getBaseUrl() + "app/rule/pk/rule.html";
            WebViewActivity.start(v.getContext(), "PK说明", url);
        });
        getBinding().pkClickSearch.setOnClickListener(view ->  onSearchClick(view));
    }

    private void onSearchClick(View view) {
        String pkSearchValue = getBinding().pkSearchEt.getEditableText().toString();
        if (pkModel != null){
            // The cast requires the row to be inflated in a BaseActivity context, since
            // showLoading is only reached through that type.
            BaseActivity context = (BaseActivity) view.getContext();
            context.showLoading("正在搜索..");
            // Resets paging before loading, so a search always starts again from page 1 with the
            // search text as filter, whatever page the list had scrolled to.
            pkModel.pageNo = 1;
            pkModel.loadPkList(1, pkSearchValue);
        }
    }
}
