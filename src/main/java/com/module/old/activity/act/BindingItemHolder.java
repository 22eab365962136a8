/*
 * A view holder built from a data binding, whose root view becomes the item view and whose binding
 * stays reachable.
 */
package com.module.old.activity.act;

import androidx.databinding.ViewDataBinding;

public class BindingItemHolder extends BaseItemHolder {

    private ViewDataBinding binding;

    public BindingItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}
