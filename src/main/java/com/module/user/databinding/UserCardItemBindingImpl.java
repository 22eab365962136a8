/*
 * Fills the card row's binding by mapping ten view ids to array slots, and tracks pending work
 * with a single dirty flag. The public constructor has mapBindings scan the root into an
 * eleven-slot array. The private constructor hands the slots to the parent in field order, tags
 * the root and calls invalidateAll. executeBindings then just clears the flag, since no variable
 * or observable field is bound.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public class UserCardItemBindingImpl extends UserCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 10 follow this put order, not field order; slot 0 is the root.
        sViewsWithIds.put(R.id.user_card_bg, 1);
        sViewsWithIds.put(R.id.user_card_name, 2);
        sViewsWithIds.put(R.id.user_textview4, 3);
        sViewsWithIds.put(R.id.user_card_content, 4);
        sViewsWithIds.put(R.id.user_textview6, 5);
        sViewsWithIds.put(R.id.user_textview5, 6);
        sViewsWithIds.put(R.id.user_card_state, 7);
        sViewsWithIds.put(R.id.user_card_date, 8);
        sViewsWithIds.put(R.id.user_card_btn, 9);
        sViewsWithIds.put(R.id.user_card_add_date, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above, e.g. userCardAddDate from slot 10 and
        // userCardBg from slot 1. Changing a slot number means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field default with one bit; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
