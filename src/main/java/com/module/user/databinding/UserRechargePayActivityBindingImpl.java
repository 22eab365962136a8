/*
 * Concrete binding for the recharge-pay layout; it finds its views once by id and then has no
 * values to bind. A static table maps each view id to a slot index. The constructor asks
 * mapBindings to fill a 24-slot array, with slot 0 holding the root ConstraintLayout and slots 1
 * to 23 holding the ids, then passes the slots to the parent in field order. No variables or
 * observable fields are kept, so setVariable, onFieldChange and executeBindings change no views.
 * The dirty flag only records whether a rebind is still pending.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.user.R;

public class UserRechargePayActivityBindingImpl extends UserRechargePayActivityBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23. Slot 0 is left free for the root view, which mapBindings places
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.recharge_pay_back, 2);
        sViewsWithIds.put(R.id.user_view3, 3);
        sViewsWithIds.put(R.id.coin, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.user_detail_line, 6);
        sViewsWithIds.put(R.id.detailTv, 7);
        sViewsWithIds.put(R.id.user_space, 8);
        sViewsWithIds.put(R.id.user_textview2, 9);
        sViewsWithIds.put(R.id.user_view4, 10);
        sViewsWithIds.put(R.id.user_view5, 11);
        sViewsWithIds.put(R.id.user_view6, 12);
        sViewsWithIds.put(R.id.user_view7, 13);
        sViewsWithIds.put(R.id.user_pay_wechat, 14);
        sViewsWithIds.put(R.id.user_pay_alipay, 15);
        sViewsWithIds.put(R.id.user_pay_union, 16);
        sViewsWithIds.put(R.id.user_google_pay, 17);
        sViewsWithIds.put(R.id.icon_union, 18);
        sViewsWithIds.put(R.id.selectWX, 19);
        sViewsWithIds.put(R.id.selectAlipay, 20);
        sViewsWithIds.put(R.id.selectUnion, 21);
        sViewsWithIds.put(R.id.selectGooglePay, 22);
        sViewsWithIds.put(R.id.btn_pay, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserRechargePayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 id slots plus slot 0 for the root. A smaller size would leave later ids
        // with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserRechargePayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each index picks the
        // view the parent expects at that parameter; for example, bindings[23] comes from btn_pay
        // and becomes btnPay.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then links this binding to root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one category of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view properties are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
