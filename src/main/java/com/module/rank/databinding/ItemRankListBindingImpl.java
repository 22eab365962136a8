/*
 * Binds one ranking row to a RankItemHolder and routes clicks on rangGetTv to its onRewardClick.
 * The constructor maps the row's views into a seven-slot array, hands them to the base class and
 * schedules a full first bind. setTarget stores the holder and sets a dirty bit under the object
 * lock, and executeBindings takes those bits and installs or clears the listener. One
 * TargetClickListener instance is kept and given each new holder.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;
import com.module.rank.RankItemHolder;

import app.mqtt.codes.BR;

public class ItemRankListBindingImpl extends ItemRankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Links each id to a slot in the bindings array. Slot 1, rangGetTv, and slot 0, the root,
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_rank_num, 2);
        sViewsWithIds.put(R.id.me_img, 3);
        sViewsWithIds.put(R.id.me_name, 4);
        sViewsWithIds.put(R.id.me_score_num, 5);
        sViewsWithIds.put(R.id.rank_vip, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private ItemRankListBindingImpl.TargetClickListener targetClickListener;

    public ItemRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, rangGetTv and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot 3 becomes meImg, 4 meName, 2
        // meRankNum, 5 meScoreNum, 1 rangGetTv and 6 rankVip. Changing a slot here means changing
        // the map above too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tags from the root and rangGetTv once they are found, and stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.rangGetTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit, so the listener state is set even
        // with no holder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits, because invalidate-all already implies every other
                // flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than target is refused, and false is returned.
        if (BR.target == variableId) {
            setTarget((RankItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable RankItemHolder Target) {
        // Set before the dirty bit, so the scheduled pass sees this holder.
        this.mTarget = Target;
        synchronized(this) {
            // Shares its lock with executeBindings, which reads and zeroes the same field.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear about the new target, then asks for the rebind that
        // applies it.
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
            // Copies and clears under the lock, so a holder set during the pass adds its bit again
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankItemHolder target = mTarget;
        android.view.View.OnClickListener targetOnRewardClickAndroidViewViewOnClickListener = null;

        // Runs when the target bit, 0x1, or the invalidate-all bit, 0x2, is set. For example, a
        // setTarget after the first pass leaves 0x1, which passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves the listener null, and passing null below removes any
                // earlier listener.
                if (target != null) {
                    // the listener instance is created once and reused for every new target
                    targetOnRewardClickAndroidViewViewOnClickListener = (((targetClickListener == null) ? (targetClickListener = new ItemRankListBindingImpl.TargetClickListener()) : targetClickListener).setValue(target));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Always applied under the mask, so clearing the holder also detaches clicks.
            this.rangGetTv.setOnClickListener(targetOnRewardClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static class TargetClickListener implements android.view.View.OnClickListener{
        /**
         * The holder that clicks are sent to. It is replaced in place on each rebind.
         */
        private RankItemHolder value;
        public ItemRankListBindingImpl.TargetClickListener setValue(RankItemHolder value) {
            this.value = value;
            // Returns null instead of itself for a null holder, so no listener with nothing behind
            // it is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue was given a non-null holder through executeBindings.
            this.value.onRewardClick(arg0); 
        }
    }
}
