/*
 * Holds the typed views of the room PK creation dialog and fills them from the inflated layout.
 * The static table gives each view id a slot in the array that mapBindings fills from the view
 * tree. The private constructor casts those slots into the superclass fields and keeps slot 0, the
 * root ConstraintLayout, in a local field. The class stores no variables and watches no observable
 * fields, so its dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class GameDialogRoomPkCreateBindingImpl extends GameDialogRoomPkCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, so the highest slot used here is
        // 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_view3, 1);
        sViewsWithIds.put(R.id.game_textview4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.pk_count2, 5);
        sViewsWithIds.put(R.id.pk_count3, 6);
        sViewsWithIds.put(R.id.pk_count4, 7);
        sViewsWithIds.put(R.id.pk_count5, 8);
        sViewsWithIds.put(R.id.pk_count6, 9);
        sViewsWithIds.put(R.id.pk_count8, 10);
        sViewsWithIds.put(R.id.pk_count10, 11);
        sViewsWithIds.put(R.id.pk_count15, 12);
        sViewsWithIds.put(R.id.pk_count20, 13);
        sViewsWithIds.put(R.id.pk_countX, 14);
        sViewsWithIds.put(R.id.game_yeuzhan_cb, 15);
        sViewsWithIds.put(R.id.game_pk_pw, 16);
        sViewsWithIds.put(R.id.pk_create_done, 17);
        sViewsWithIds.put(R.id.pk_shuoming, 18);
        sViewsWithIds.put(R.id.dialog_loading, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.dialog_text, 21);
        sViewsWithIds.put(R.id.btn_pk_close, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogRoomPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one above the largest slot in sViewsWithIds (22); a smaller count would
        // make the array too short for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GameDialogRoomPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting to anything. The casts follow the superclass parameter order, not the slot
        // order; for example, the first view passed is slot 22, the id btn_pk_close.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and setRootTag then stores this binding on the root
        // view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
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
        // Reports every id as accepted without storing the value, because no variable field exists
        // to receive it.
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
            // There are no expressions to push into the views, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
