/*
 * Finds the ranking screen's views by slot in a bindings array, then puts one click listener,
 * backed by the current RankingFragment, on the four tab text views. setTarget and invalidateAll
 * record work as bits in mDirtyFlags under a lock and then request a rebind. executeBindings later
 * takes and clears those bits and applies the listener. A null target yields a null listener,
 * which clears the tab click handlers instead of leaving old ones in place.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;
import com.module.rank.RankingFragment;

import app.mqtt.codes.BR;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 5 to 7; slots 0 to 4 hold the root and the four tabs,
        // found by their tags, which is why mapBindings is given 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_tab, 5);
        sViewsWithIds.put(R.id.tab_point, 6);
        sViewsWithIds.put(R.id.ranking_view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RankingClickListener mTargetOnRankClickedAndroidViewViewOnClickListener;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to place these views in the bindings array.
        this.mboundView0.setTag(null);
        this.tabFour.setTag(null);
        this.tabOne.setTag(null);
        this.tabThree.setTag(null);
        this.tabTwo.setTag(null);
        // Associates the root view with this binding so later bind calls on that view can find
        // this instance.
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the listeners are applied at least once,
        // with null if no target has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 mask in executeBindings, so
                // every binding is redone.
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
        // Only the target id is recognised; any other id returns false and changes nothing, and a
        // variable of the wrong class fails the cast with ClassCastException.
        if (BR.target == variableId) {
            setTarget((com.module.rank.RankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable com.module.rank.RankingFragment Target) {
        this.mTarget = Target;
        synchronized(this) {
            // Bit 0x1 marks the target as changed; ORing keeps a pending 0x2 from invalidateAll,
            // so flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.target);
        // Only schedules the rebind; the tab listeners change when executeBindings runs, not when
        // this call returns.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock that setTarget uses, so a change made during
        // binding sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.rank.RankingFragment target = mTarget;
        RankingClickListener targetOnRankClickedAndroidViewViewOnClickListener = null;

        // Example: after setTarget(f) the flags are 0x1, 0x1 & 0x3 is nonzero, and the listener is
        // built with value f; with no bits set, nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (target != null) {
                    // reuse a single listener instance, rebound to the current target
                    targetOnRankClickedAndroidViewViewOnClickListener = (((mTargetOnRankClickedAndroidViewViewOnClickListener == null) ? (mTargetOnRankClickedAndroidViewViewOnClickListener = new RankingClickListener()) : mTargetOnRankClickedAndroidViewViewOnClickListener).setValue(target));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs with a null listener when the target is null, which removes any earlier
            // click handler from all four tabs.
            this.tabFour.setOnClickListener(targetOnRankClickedAndroidViewViewOnClickListener);
            this.tabOne.setOnClickListener(targetOnRankClickedAndroidViewViewOnClickListener);
            this.tabThree.setOnClickListener(targetOnRankClickedAndroidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(targetOnRankClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RankingClickListener implements View.OnClickListener{
        private RankingFragment value;
        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns this
         * for chaining.
         */
        public RankingClickListener setValue(RankingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings installs this
            // listener only after setValue received a non-null target.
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
