/*
 * Casts fourteen located views into the parent's fields and puts one click listener, backed by the
 * current RankTabFragment, on the rangGetTv, tvDay, tvMonth and tvWeek views. Changes are tracked
 * in mDirtyFlags, where bit 0x1 means the target changed and 0x2 means everything must be redone.
 * setTarget and invalidateAll write those bits under a lock and then request a rebind.
 * executeBindings later takes and clears the bits and sets or clears the four listeners in a
 * single pass.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;
import com.module.rank.RankTabFragment;

import app.mqtt.codes.BR;

public class FragmentRankingTabBindingImpl extends FragmentRankingTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 5 to 13; slots 0 to 4 hold the root and the four clickable
        // text views, found through their tags, giving the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.tv_bg, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rank_list, 8);
        sViewsWithIds.put(R.id.layout_me, 9);
        sViewsWithIds.put(R.id.me_rank_num, 10);
        sViewsWithIds.put(R.id.me_img, 11);
        sViewsWithIds.put(R.id.me_name, 12);
        sViewsWithIds.put(R.id.me_meili_num, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RankingTabClickListener mTargetOnViewClickedAndroidViewViewOnClickListener;

    public FragmentRankingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRankingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example tvDay is slot 1, tvWeek 2, tvMonth
        // 3 and rangGetTv 4, so editing either side requires checking the other.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the four views that mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.rangGetTv.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the listeners are applied at least once,
        // as null if no target exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so pending work means exactly a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false and leaves the binding untouched; a target of another
        // class fails the cast with ClassCastException.
        if (BR.target == variableId) {
            setTarget((com.module.rank.RankTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable com.module.rank.RankTabFragment Target) {
        this.mTarget = Target;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation survives: flags 0x2 become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the target property, then schedules the rebind; neither call
        // touches the views directly.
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
            // Reads and resets the flags in one locked step; a setTarget that runs after this
            // block sets new bits and triggers another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.rank.RankTabFragment target = mTarget;
        RankingTabClickListener targetOnViewClickedAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 with mTarget null leave the listener null; flags 0x1 with a fragment
        // t reuse or create the single listener and point it at t.
        if ((dirtyFlags & 0x3L) != 0) {

                if (target != null) {
                    // reuse a single listener instance, rebound to the current target
                    targetOnViewClickedAndroidViewViewOnClickListener = (((mTargetOnViewClickedAndroidViewViewOnClickListener == null) ? (mTargetOnViewClickedAndroidViewViewOnClickListener = new RankingTabClickListener()) : mTargetOnViewClickedAndroidViewViewOnClickListener).setValue(target));
                }
        }
        // Same mask as above, so the views are updated whenever the listener was recomputed; a
        // null listener removes the click handler from all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rangGetTv.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvDay.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvMonth.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
            this.tvWeek.setOnClickListener(targetOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RankingTabClickListener implements View.OnClickListener{
        private RankTabFragment value;
        public RankingTabClickListener setValue(RankTabFragment value) {
            this.value = value;
            // Returning null for a null value makes executeBindings install no listener; otherwise
            // this is returned for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because this listener is installed only
            // after setValue received a non-null target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
