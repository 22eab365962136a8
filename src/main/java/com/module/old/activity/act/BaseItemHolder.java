/*
 * A plain RecyclerView view holder that only wraps the given item view and adds no state.
 */
package com.module.old.activity.act;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseItemHolder extends RecyclerView.ViewHolder {
    public BaseItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
