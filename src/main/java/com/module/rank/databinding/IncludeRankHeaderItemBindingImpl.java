/*
 * Binds one entry of the rank header layout to a RankHeaderItem: it finds the layout's views once,
 * and it wires a click listener on rankHeaderGold that calls onGoldClick on the current item.
 * setTarget stores the item and sets a dirty bit under the object lock, then asks for a rebind.
 * executeBindings later takes and clears those bits and installs or removes the listener. One
 * reusable TargetClickListener holds the current item, so a new target swaps the item without a
 * new listener object.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;

import app.mqtt.codes.BR;
import app.mqtt.codes.RankHeaderItem;

public class IncludeRankHeaderItemBindingImpl extends IncludeRankHeaderItemBinding {

    /**
     * Stays null because this layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills, so the
        // constructor below can cast each slot to its widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_header_img, 2);
        sViewsWithIds.put(R.id.rank_header_bg, 3);
        sViewsWithIds.put(R.id.rank_header_name, 4);
        sViewsWithIds.put(R.id.rank_vip, 5);
        sViewsWithIds.put(R.id.rank_header_num, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private IncludeRankHeaderItemBindingImpl.TargetClickListener targetClickListener;

    public IncludeRankHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is rankHeaderGold (not listed by id here), and 2 to 6 are
        // the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeRankHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
        );
        // Slot 0 is always the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags data binding used to find these views, then setRootTag stores this
        // binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        this.rankHeaderGold.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame attaches or clears the click listener even if
        // setTarget is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the invalidate-all bit already covers the
                // target bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the one set by invalidateAll, so a fresh binding always
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the target variable is accepted. Any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (BR.target == variableId) {
            setTarget((RankHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable RankHeaderItem Target) {
        // The item is written before the flag is set, so the executeBindings pass that the flag
        // triggers reads the new value.
        this.mTarget = Target;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // a concurrent set is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one locked step. A setTarget that runs during this
            // pass sets its bit again and schedules one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankHeaderItem target = mTarget;
        android.view.View.OnClickListener targetOnGoldClickAndroidViewViewOnClickListener = null;

        // 0x3 is target or invalidate-all. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x3 is nonzero, so the listener is worked out.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null target the listener stays null, and the view's click listener is
                // removed below.
                if (target != null) {
                    // the listener instance is created once and reused for every new target
                    targetOnGoldClickAndroidViewViewOnClickListener = (((targetClickListener == null) ? (targetClickListener = new IncludeRankHeaderItemBindingImpl.TargetClickListener()) : targetClickListener).setValue(target));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rankHeaderGold.setOnClickListener(targetOnGoldClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static class TargetClickListener implements android.view.View.OnClickListener{
        /**
         * The item whose onGoldClick receives clicks. It is replaced in place on each rebind.
         */
        private RankHeaderItem value;
        public IncludeRankHeaderItemBindingImpl.TargetClickListener setValue(RankHeaderItem value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener instead of one that
            // would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Along the path shown, the listener is attached only after setValue got a non-null
            // item, so value is set when a click arrives.
            this.value.onGoldClick(arg0); 
        }
    }
}
