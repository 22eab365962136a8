/*
 * Concrete binding for game_seat_tab_view. The public constructor has mapBindings walk the root
 * once and fill a five-slot array: slot 0 is the root and slots 1–4 hold the views listed in
 * sViewsWithIds. The private constructor then hands those slots to the base class. The layout has
 * no variables or expressions, so the dirty-flag cycle only sets and clears one bit and never
 * writes to a view.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameSeatTabViewBindingImpl extends GameSeatTabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID's number is its slot in the bindings array and must match the index read in the
        // private constructor; for example, game_seat_price maps to slot 3, which becomes
        // gameSeatPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_seat_index, 1);
        sViewsWithIds.put(R.id.game_seat_state, 2);
        sViewsWithIds.put(R.id.game_seat_price, 3);
        sViewsWithIds.put(R.id.game_imageview4, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Starts with all bits set so the binding reads as pending until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled even though nothing is stored.
        return true;
    }

    public GameSeatTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameSeatTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slot 4 (image),
        // then slots 1, 3 and 2 (index, price, state).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root so later lookups find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because executeBindings has nothing to refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
