/*
 * Fills GameDialogTipsBinding from the tips dialog's inflated view tree. A static id-to-slot table
 * drives mapBindings, and the private constructor casts each slot into the matching superclass
 * field. It also keeps slot 0, the root ConstraintLayout, for itself. With no variables or
 * observed fields, the dirty flag only marks whether a rebind is due, and executeBindings simply
 * clears it.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class GameDialogTipsBindingImpl extends GameDialogTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are sixteen ids in slots 1 to 16, and slot 0 is the root, which gives the 17 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_imageview6, 1);
        sViewsWithIds.put(R.id.game_imageview9, 2);
        sViewsWithIds.put(R.id.game_jp_dialog_all, 3);
        sViewsWithIds.put(R.id.game_tips_jp1, 4);
        sViewsWithIds.put(R.id.game_tips_jp2, 5);
        sViewsWithIds.put(R.id.game_tips_jp3, 6);
        sViewsWithIds.put(R.id.game_jp_header1, 7);
        sViewsWithIds.put(R.id.game_jp_header2, 8);
        sViewsWithIds.put(R.id.game_jp_header3, 9);
        sViewsWithIds.put(R.id.game_jp_header_bg1, 10);
        sViewsWithIds.put(R.id.game_jp_header_bg2, 11);
        sViewsWithIds.put(R.id.game_jp_header_bg3, 12);
        sViewsWithIds.put(R.id.game_jp_dialog_room1, 13);
        sViewsWithIds.put(R.id.game_jp_dialog_room2, 14);
        sViewsWithIds.put(R.id.game_jp_dialog_room3, 15);
        sViewsWithIds.put(R.id.game_tip_close, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every entry in sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameDialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. For example, the fourth
        // view passed is slot 13 (game_jp_dialog_room1), while the last three are slots 4 to 6
        // (game_tips_jp1 to 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then records this binding on the root so the binding can be
        // retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses to reset the flag, so
            // the two do not interleave.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since there is no variable field to assign.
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
            // There is nothing to write into the views; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll sets
     * the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
