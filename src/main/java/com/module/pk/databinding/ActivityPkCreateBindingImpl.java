/*
 * Binds the activity_pk_create layout: slot 0 is the root, the views with ids fill slots 1..42. No variables.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

/**
 * Null because the layout maps no included layouts; mapBindings receives it as is.
 */
public class ActivityPkCreateBindingImpl extends ActivityPkCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the private constructor
     * casts slot n to the type of the n-th view parameter, so a slot number and its cast must
     * change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        // Slot 2 is cast to EditText, so the view with this id must be an EditText in the layout
        // or the cast fails during construction.
        sViewsWithIds.put(R.id.game_pk_pw, 2);
        // Slot 3 is cast to AppCompatCheckBox; the other non-TextView slots are 1, 4 to 8, 14 and
        // 37, all cast to ImageView.
        sViewsWithIds.put(R.id.game_yeuzhan_cb, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.pk_card1, 9);
        sViewsWithIds.put(R.id.pk_card2, 10);
        sViewsWithIds.put(R.id.pk_card3, 11);
        sViewsWithIds.put(R.id.pk_card4, 12);
        sViewsWithIds.put(R.id.pk_card_notify, 13);
        sViewsWithIds.put(R.id.pk_card_selector, 14);
        sViewsWithIds.put(R.id.pk_count10, 15);
        sViewsWithIds.put(R.id.pk_count15, 16);
        sViewsWithIds.put(R.id.pk_count2, 17);
        sViewsWithIds.put(R.id.pk_count20, 18);
        sViewsWithIds.put(R.id.pk_count3, 19);
        sViewsWithIds.put(R.id.pk_count4, 20);
        sViewsWithIds.put(R.id.pk_count5, 21);
        sViewsWithIds.put(R.id.pk_count6, 22);
        sViewsWithIds.put(R.id.pk_count8, 23);
        sViewsWithIds.put(R.id.pk_count_x, 24);
        sViewsWithIds.put(R.id.pk_create_done, 25);
        sViewsWithIds.put(R.id.pk_num10, 26);
        sViewsWithIds.put(R.id.pk_num100, 27);
        sViewsWithIds.put(R.id.pk_num2, 28);
        sViewsWithIds.put(R.id.pk_num20, 29);
        sViewsWithIds.put(R.id.pk_num200, 30);
        sViewsWithIds.put(R.id.pk_num5, 31);
        sViewsWithIds.put(R.id.pk_num50, 32);
        sViewsWithIds.put(R.id.pk_select, 33);
        sViewsWithIds.put(R.id.pk_title, 34);
        sViewsWithIds.put(R.id.pk_type_arcade, 35);
        sViewsWithIds.put(R.id.pk_type_coin, 36);
        sViewsWithIds.put(R.id.pk_type_selector, 37);
        sViewsWithIds.put(R.id.textView4, 38);
        sViewsWithIds.put(R.id.textView5, 39);
        sViewsWithIds.put(R.id.textView6, 40);
        sViewsWithIds.put(R.id.textView7, 41);
        // The highest slot is 42, which is why the public constructor asks mapBindings for 43
        // entries.
        sViewsWithIds.put(R.id.textView8, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is slot 0 for the root plus slots 1 to 42; adding a view id means raising this count
        // and adding a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id map.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root before setRootTag stores this binding on the root view,
        // where DataBindingUtil.getBinding can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables; this replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored; callers get true
        // whatever they pass.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag: there are no variables or expressions, so no view property
        // is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
