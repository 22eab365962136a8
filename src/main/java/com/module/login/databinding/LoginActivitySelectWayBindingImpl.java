/*
 * Concrete binding of login_activity_select_way: finds the views by id (slot 0 is the root tagged layout/login_activity_select_way_0); the layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.login.R;

/**
 * Builds the select-way binding from an inflated root by collecting eight id'd views into slots
 * and handing them to LoginActivitySelectWayBinding.
 */
public class LoginActivitySelectWayBindingImpl extends LoginActivitySelectWayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must equal the indexes cast in the private constructor. The 9 passed to
    // mapBindings is one more than the highest slot, 8, leaving slot 0 for the LinearLayout root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_imageview, 1);
    sViewsWithIds.put(R.id.login_other_phone_tv, 2);
    sViewsWithIds.put(R.id.login_phone_img, 3);
    sViewsWithIds.put(R.id.login_protocol_cb, 4);
    sViewsWithIds.put(R.id.login_protocol_tv, 5);
    sViewsWithIds.put(R.id.login_wx_img, 6);
    sViewsWithIds.put(R.id.phone_login_tv, 7);
    sViewsWithIds.put(R.id.wechat_login_tv, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LoginActivitySelectWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginActivitySelectWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes no observed fields. Arguments follow the base class order; for example, slot 4 is
    // cast to AppCompatCheckBox, so that view's type in the layout and this cast must agree.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set, and requestRebind schedules a pass. hasPendingBindings reports true
      // until executeBindings resets the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is tracked, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the value to 0x1. Either value
   * counts as a pending pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
