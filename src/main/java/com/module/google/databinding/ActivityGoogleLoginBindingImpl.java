/*
 * Binds the login layout, which has no data variables. The static table maps each view that has an
 * id to a binding slot, and mapBindings fills an eight-slot array from the root. The constructor
 * hands slots 1 to 7 to the base class and keeps slot 0 as the root ConstraintLayout. The
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears the flag
 * without writing to any view.
 */
package com.module.google.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.google.R;

public class ActivityGoogleLoginBindingImpl extends ActivityGoogleLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.Other_login_btn goes to slot 4, which becomes OtherLoginBtn.
        sViewsWithIds.put(R.id.login_imageview, 1);
        sViewsWithIds.put(R.id.google_login_btn, 2);
        sViewsWithIds.put(R.id.facebook_login_btn, 3);
        sViewsWithIds.put(R.id.Other_login_btn, 4);
        sViewsWithIds.put(R.id.login_protocol_cb, 5);
        sViewsWithIds.put(R.id.google_agreement_tv, 6);
        sViewsWithIds.put(R.id.google_agreement_privacy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoogleLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag; invalidateAll then marks the
        // binding dirty and requests a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so this 0x1 replaces the
                // all-ones start value on the call from the constructor; 0x1 is the only flag
                // defined.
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
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is always returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock; with no bound expressions there is nothing
        // further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
