/*
 * Binds a single row of the danmaku views from the danmaku_view_main layout: one DanmakuItemView,
 * one HorizontalScrollView and one LinearLayout. bind looks up damaku_item1, h_sc1 and item_ll1 in
 * that order and throws naming the first one missing. The layout must therefore define all three
 * under a LinearLayout root.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.DanmakuItemView;

public final class DanmakuViewMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under damaku_item1; scrollView1 and itemLayout1 come from h_sc1 and item_ll1.
     */
    @NonNull
    public final DanmakuItemView danmakuItem1;

    @NonNull
    public final HorizontalScrollView scrollView1;

    @NonNull
    public final LinearLayout itemLayout1;

    private DanmakuViewMainBinding(@NonNull LinearLayout rootView,
            @NonNull DanmakuItemView damakuItem1, @NonNull HorizontalScrollView hSc1,
            @NonNull LinearLayout itemLl1) {
        this.root = rootView;
        this.danmakuItem1 = damakuItem1;
        this.scrollView1 = hSc1;
        this.itemLayout1 = itemLl1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DanmakuViewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DanmakuViewMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params. Attaching happens below, and it needs
        // a non-null parent when requested.
        View root = inflater.inflate(R.layout.danmaku_view_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DanmakuViewMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.damaku_item1;
            DanmakuItemView damakuItem1 = rootView.findViewById(id);
            if (damakuItem1 == null) {
                break missingId;
            }

            id = R.id.h_sc1;
            HorizontalScrollView hSc1 = rootView.findViewById(id);
            if (hSc1 == null) {
                break missingId;
            }

            id = R.id.item_ll1;
            LinearLayout itemLl1 = rootView.findViewById(id);
            if (itemLl1 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new DanmakuViewMainBinding((LinearLayout) rootView, damakuItem1, hSc1, itemLl1);
        }
        // For example, with damaku_item1 and h_sc1 present but item_ll1 absent, id holds item_ll1
        // when the block is left, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
