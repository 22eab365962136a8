/*
 * Binds the rank list header, which has no values of its own and holds three included rank header
 * item layouts. The constructor maps the included layouts to child bindings and registers each one
 * as contained. It also observes each child as a local field, so their changes set dirty bits
 * here. Invalidation, pending checks and lifecycle owners are passed down to all three children.
 * executeBindings only clears its own flags and then runs each child's pending bindings.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;

import app.mqtt.codes.BR;

public class ItemRankListHeaderBindingImpl extends ItemRankListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares three includes inside the view at slot 0, each from include_rank_header_item.
        // They are put into slots 1, 2 and 3 as child bindings instead of plain views.
        sIncludes.setIncludes(0, 
            new String[] {"include_rank_header_item", "include_rank_header_item", "include_rank_header_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_rank_header_item,
                R.layout.include_rank_header_item,
                R.layout.include_rank_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the podium image, the only view found by id.
        sViewsWithIds.put(R.id.rank_header_podium, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three child bindings and the podium.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each child binding, and matches ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[1]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[2]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is linked to this binding, so a child that asks for a rebind has it routed
        // through this parent.
        setContainedBinding(this.rankHeaderItem1);
        setContainedBinding(this.rankHeaderItem2);
        setContainedBinding(this.rankHeaderItem3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's invalidate-all bit. The children are invalidated too,
                // because their views are not covered by this binding's flags.
                mDirtyFlags = 0x8L;
        }
        rankHeaderItem1.invalidateAll();
        rankHeaderItem2.invalidateAll();
        rankHeaderItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child counts as pending here, so callers that check this binding
        // also see updates to the nested items.
        if (rankHeaderItem1.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem2.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each child, so nested bindings that observe lifecycle-aware data use the same
        // owner as the header.
        super.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem1.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem2.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids do not follow field order: 0 is item 2, 1 is item 3 and 2 is item 1. Keep
        // this in step with the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeRankHeaderItem2((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeRankHeaderItem3((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeRankHeaderItem1((com.module.rank.databinding.IncludeRankHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankHeaderItem2(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem2, int fieldId) {
        // Only the all-properties change marks the child dirty. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem3(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem3, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which belongs to rankHeaderItem3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem1(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem1, int fieldId) {
        // Sets bit 0x4, which belongs to rankHeaderItem1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared without being read, because this layout binds no expressions. The flags only
            // decide whether a pass is scheduled.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order 1, 2, 3, so all three items are
        // updated in the same pass as the header.
        executeBindingsOn(rankHeaderItem1);
        executeBindingsOn(rankHeaderItem2);
        executeBindingsOn(rankHeaderItem3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankHeaderItem2
        flag 1 (0x2L): rankHeaderItem3
        flag 2 (0x4L): rankHeaderItem1
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
