/*
 * Concrete binding of activity_feedback: finds the views by id (slot 0 is the root tagged layout/activity_feedback_0); the layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its bindings slot. Slot 0 is the root, so 4 ids need an array of 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.feedback_back, 1);
    sViewsWithIds.put(R.id.nick_et, 2);
    sViewsWithIds.put(R.id.contect_et, 3);
    sViewsWithIds.put(R.id.submit_btn, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (contect_et) comes first because the arguments follow the base constructor's order.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, then setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // All flag access holds this object's lock, so invalidateAll, hasPendingBindings and
    // executeBindings agree.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is nothing to store, so any variable id is accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Initialisers run before the constructor body, so invalidateAll overwrites this all-ones start
   * with 0x1, and executeBindings later sets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
