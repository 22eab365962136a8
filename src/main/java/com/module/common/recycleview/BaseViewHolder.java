/*
 * RecyclerView holder that keeps a data binding and answers lifecycle questions from the context
 * of its root view, treating that context as the owner only when it implements LifecycleOwner.
 */
package com.module.common.recycleview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.core.lifecycle.LifecycleHolder;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements LifecycleHolder {

    private T binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast is unchecked, so a binding of another class fails only later, where a T is
        // expected.
        this.binding = (T) binding;
    }

    public Lifecycle.State getLifecycleState() {
        LifecycleOwner owner = getLifecycleOwner();
        // Without a LifecycleOwner context, INITIALIZED is reported instead of null.
        return owner != null ? owner.getLifecycle().getCurrentState() : Lifecycle.State.INITIALIZED;
    }

    public LifecycleOwner getLifecycleOwner() {
        Context context = binding.getRoot().getContext();
        if (context instanceof LifecycleOwner) return (LifecycleOwner) context;
        else return null;
    }

    public T getBinding(){
        return binding;
    }

    // Lifecycle callbacks are empty by default; subclasses may override them.
    @Override
    public void onStateChanged(Lifecycle.State state) {

    }

    @Override
    public void onCreate(){

    }

    @Override
    public void onStart(){

    }

    /** The holder's view was recycled. */
    public void onRecycled(){
    }

    @Override
    public void onDestroy(){

    }
}
