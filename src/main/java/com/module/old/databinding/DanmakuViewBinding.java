/*
 * Holds typed references to the views of the danmaku_view layout: five DanmakuItemView items, five
 * HorizontalScrollView views and five LinearLayout views, numbered 1 to 5. inflate creates the
 * layout and passes it to bind. bind searches the root's tree for fifteen ids in order: the items
 * first, then the scroll views, then the layouts. It builds the object only once all fifteen are
 * found. A missing id stops the search and is reported by resource name in a NullPointerException,
 * and a root that is not a LinearLayout fails the cast.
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

public final class DanmakuViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Each field shares its number with its id. danmakuItem1 is the view found under damaku_item1,
     * scrollView1 the one under h_sc1 and itemLayout1 the one under item_ll1, and the same holds
     * up to 5.
     */
    @NonNull
    public final DanmakuItemView danmakuItem1;

    @NonNull
    public final DanmakuItemView danmakuItem2;

    @NonNull
    public final DanmakuItemView danmakuItem3;

    @NonNull
    public final DanmakuItemView danmakuItem4;

    @NonNull
    public final DanmakuItemView danmakuItem5;

    @NonNull
    public final HorizontalScrollView scrollView1;

    @NonNull
    public final HorizontalScrollView scrollView2;

    @NonNull
    public final HorizontalScrollView scrollView3;

    @NonNull
    public final HorizontalScrollView scrollView4;

    @NonNull
    public final HorizontalScrollView scrollView5;

    @NonNull
    public final LinearLayout itemLayout1;

    @NonNull
    public final LinearLayout itemLayout2;

    @NonNull
    public final LinearLayout itemLayout3;

    @NonNull
    public final LinearLayout itemLayout4;

    @NonNull
    public final LinearLayout itemLayout5;

    /**
     * Reached only from bind after all fifteen lookups succeed, so every public field is fixed for
     * the object's life and is non-null.
     */
    private DanmakuViewBinding(@NonNull LinearLayout rootView,
            @NonNull DanmakuItemView damakuItem1, @NonNull DanmakuItemView damakuItem2,
            @NonNull DanmakuItemView damakuItem3, @NonNull DanmakuItemView damakuItem4,
            @NonNull DanmakuItemView damakuItem5, @NonNull HorizontalScrollView hSc1,
            @NonNull HorizontalScrollView hSc2, @NonNull HorizontalScrollView hSc3,
            @NonNull HorizontalScrollView hSc4, @NonNull HorizontalScrollView hSc5,
            @NonNull LinearLayout itemLl1, @NonNull LinearLayout itemLl2,
            @NonNull LinearLayout itemLl3, @NonNull LinearLayout itemLl4,
            @NonNull LinearLayout itemLl5) {
        this.root = rootView;
        this.danmakuItem1 = damakuItem1;
        this.danmakuItem2 = damakuItem2;
        this.danmakuItem3 = damakuItem3;
        this.danmakuItem4 = damakuItem4;
        this.danmakuItem5 = damakuItem5;
        this.scrollView1 = hSc1;
        this.scrollView2 = hSc2;
        this.scrollView3 = hSc3;
        this.scrollView4 = hSc4;
        this.scrollView5 = hSc5;
        this.itemLayout1 = itemLl1;
        this.itemLayout2 = itemLl2;
        this.itemLayout3 = itemLl3;
        this.itemLayout4 = itemLl4;
        this.itemLayout5 = itemLl5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root keeps
        // default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The addView below does the
        // attaching, and it needs a non-null parent when it runs.
        View root = inflater.inflate(R.layout.danmaku_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DanmakuViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // The order of the lookups decides which id is reported when several are missing. If
        // damaku_item3 and h_sc2 were both absent, the break at damaku_item3 comes first and only
        // that id is named.
        missingId: {
            id = R.id.damaku_item1;
            DanmakuItemView damakuItem1 = rootView.findViewById(id);
            if (damakuItem1 == null) {
                break missingId;
            }

            id = R.id.damaku_item2;
            DanmakuItemView damakuItem2 = rootView.findViewById(id);
            if (damakuItem2 == null) {
                break missingId;
            }

            id = R.id.damaku_item3;
            DanmakuItemView damakuItem3 = rootView.findViewById(id);
            if (damakuItem3 == null) {
                break missingId;
            }

            id = R.id.damaku_item4;
            DanmakuItemView damakuItem4 = rootView.findViewById(id);
            if (damakuItem4 == null) {
                break missingId;
            }

            id = R.id.damaku_item5;
            DanmakuItemView damakuItem5 = rootView.findViewById(id);
            if (damakuItem5 == null) {
                break missingId;
            }

            // A view that is found but is not a HorizontalScrollView fails at this assignment with
            // a ClassCastException, not with the missing-view error.
            id = R.id.h_sc1;
            HorizontalScrollView hSc1 = rootView.findViewById(id);
            if (hSc1 == null) {
                break missingId;
            }

            id = R.id.h_sc2;
            HorizontalScrollView hSc2 = rootView.findViewById(id);
            if (hSc2 == null) {
                break missingId;
            }

            id = R.id.h_sc3;
            HorizontalScrollView hSc3 = rootView.findViewById(id);
            if (hSc3 == null) {
                break missingId;
            }

            id = R.id.h_sc4;
            HorizontalScrollView hSc4 = rootView.findViewById(id);
            if (hSc4 == null) {
                break missingId;
            }

            id = R.id.h_sc5;
            HorizontalScrollView hSc5 = rootView.findViewById(id);
            if (hSc5 == null) {
                break missingId;
            }

            id = R.id.item_ll1;
            LinearLayout itemLl1 = rootView.findViewById(id);
            if (itemLl1 == null) {
                break missingId;
            }

            id = R.id.item_ll2;
            LinearLayout itemLl2 = rootView.findViewById(id);
            if (itemLl2 == null) {
                break missingId;
            }

            id = R.id.item_ll3;
            LinearLayout itemLl3 = rootView.findViewById(id);
            if (itemLl3 == null) {
                break missingId;
            }

            id = R.id.item_ll4;
            LinearLayout itemLl4 = rootView.findViewById(id);
            if (itemLl4 == null) {
                break missingId;
            }

            id = R.id.item_ll5;
            LinearLayout itemLl5 = rootView.findViewById(id);
            if (itemLl5 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order: items, then scroll views, then
            // layouts, each group running 1 to 5. Swapping two arguments within a group would
            // still compile but would pair fields with the wrong numbered views.
            return new DanmakuViewBinding((LinearLayout) rootView, damakuItem1, damakuItem2,
                damakuItem3, damakuItem4, damakuItem5, hSc1, hSc2, hSc3, hSc4, hSc5, itemLl1,
                itemLl2, itemLl3, itemLl4, itemLl5);
        }
        // Only reached through a break, so id is the first one whose lookup returned null, and the
        // message carries its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
