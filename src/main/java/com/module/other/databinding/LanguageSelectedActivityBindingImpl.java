/*
 * Concrete binding for the language selection screen. One mapBindings pass over the inflated tree
 * fills nine slots; the constructor casts eight of them into the superclass fields in that class's
 * parameter order and keeps the ConstraintLayout root privately. A synchronized dirty flag records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it because no expressions are bound.
 */
package com.module.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public class LanguageSelectedActivityBindingImpl extends LanguageSelectedActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_title, 1);
        sViewsWithIds.put(R.id.language_back, 2);
        sViewsWithIds.put(R.id.language_save_btn, 3);
        sViewsWithIds.put(R.id.language_sys, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.language_china, 6);
        sViewsWithIds.put(R.id.language_english, 7);
        sViewsWithIds.put(R.id.language_selected_box, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LanguageSelectedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is slot 0 for the root plus the eight ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageSelectedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the superclass parameters; for example, language_back
        // from slot 2 goes first and language_title from slot 1 goes seventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (AppCompatCheckBox) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are handled, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
