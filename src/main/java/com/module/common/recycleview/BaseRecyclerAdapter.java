/*
 * RecyclerView adapter over BaseViewHolder: forwards attach/detach and recycling to the holders'
 * lifecycle callbacks.
 */
package com.module.common.recycleview;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The default onBindViewHolder does nothing. Subclasses supply onCreateViewHolder and
 * getItemCount, and bind items themselves.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs each time the item view is attached, followed by the STARTED state. A holder
        // scrolled out and back in therefore sees onStart more than once.
        holder.onStart();
        holder.onStateChanged(Lifecycle.State.STARTED);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching only drops the holder to CREATED, because a detached view can be attached
        // again without a new bind.
        holder.onStateChanged(Lifecycle.State.CREATED);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling ends the holder's current use: onDestroy runs before the holder can serve
        // another position.
        holder.onDestroy();
    }
}
