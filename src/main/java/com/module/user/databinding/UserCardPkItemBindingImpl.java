/*
 * Concrete binding for one card item: the constructor finds the ten named views in a single tree
 * walk and passes them to the parent in parameter order. Nothing is data-bound, so the dirty flag
 * is the only state. Construction ends with invalidateAll, which schedules one executeBindings
 * pass that does nothing but clear the flag. Callers fill the views directly through the public
 * fields.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.user.R;

public class UserCardPkItemBindingImpl extends UserCardPkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 10; slot 0 belongs to the root, which is found through
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public UserCardPkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserCardPkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id maps to. For example, userCardAddDate, the
        // first view parameter, comes from slot 10 because user_card_add_date maps to 10, and
        // userCardBg comes from slot 1. A slot changed here but not in the map would cast the
        // wrong view or fail with ClassCastException.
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
        // Drops the lookup tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending; hasPendingBindings returns true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit serves the whole layout, because no variable bits exist to combine
                // with it.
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
        // Returns true for every id and ignores the value, since the layout has nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
