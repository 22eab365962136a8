/*
 * Concrete binding of login_layout_mian: finds the views by id (slot 0 is the root tagged layout/login_layout_mian_0); the layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.login.R;

/**
 * Fills LoginLayoutMianBinding from slots 0 to 6 of the mapped view array.
 */
public class LoginLayoutMianBindingImpl extends LoginLayoutMianBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the ids listed here, not the base constructor's parameter order. The 7 passed
    // to mapBindings is one past the highest slot, 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_main_container, 1);
    sViewsWithIds.put(R.id.main_tab_home, 2);
    sViewsWithIds.put(R.id.main_tab_rank, 3);
    sViewsWithIds.put(R.id.main_tab_me, 4);
    sViewsWithIds.put(R.id.chat_msg_num, 5);
    sViewsWithIds.put(R.id.msg_num, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LoginLayoutMianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoginLayoutMianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into parameter order: chatMsgNum is slot 5, loginMainContainer 1, mainTabHome
    // 2, mainTabMe 4, mainTabRank 3 and msgNum 6. Pairing two TextView slots wrongly still
    // compiles but binds the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0, and requestRebind schedules executeBindings.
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
    // Ignores the value and returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
