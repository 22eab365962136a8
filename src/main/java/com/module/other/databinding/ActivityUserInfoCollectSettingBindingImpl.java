/*
 * Concrete binding for activity_user_info_collect_setting. A static table maps twenty view ids to
 * slot numbers. The public constructor runs mapBindings over the tree with that table. The private
 * constructor then hands the slots, cast in the order the parent constructor declares, to the
 * abstract parent. Because the layout has no variables, the one dirty flag set by invalidateAll is
 * cleared by executeBindings without touching any view.
 */
package com.module.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public class ActivityUserInfoCollectSettingBindingImpl extends ActivityUserInfoCollectSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the table, not the parent's parameter order; slot 0 is the root
    // ConstraintLayout and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView8, 1);
    sViewsWithIds.put(R.id.view4, 2);
    sViewsWithIds.put(R.id.collect_back, 3);
    sViewsWithIds.put(R.id.textView9, 4);
    sViewsWithIds.put(R.id.third_permission, 5);
    sViewsWithIds.put(R.id.textView10, 6);
    sViewsWithIds.put(R.id.textView11, 7);
    sViewsWithIds.put(R.id.textView13, 8);
    sViewsWithIds.put(R.id.view6, 9);
    sViewsWithIds.put(R.id.sdcard_permission, 10);
    sViewsWithIds.put(R.id.view12, 11);
    sViewsWithIds.put(R.id.view13, 12);
    sViewsWithIds.put(R.id.view7, 13);
    sViewsWithIds.put(R.id.install_permission, 14);
    sViewsWithIds.put(R.id.textView17, 15);
    sViewsWithIds.put(R.id.textView18, 16);
    sViewsWithIds.put(R.id.view8, 17);
    sViewsWithIds.put(R.id.phone_permission, 18);
    sViewsWithIds.put(R.id.textView19, 19);
    sViewsWithIds.put(R.id.textView20, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityUserInfoCollectSettingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-one slots: the root plus twenty ids, so the highest index used is 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoCollectSettingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parent's parameter type. For example, collectBack comes from slot 3
    // because collect_back maps to 3 above, and installPermission comes from slot 14. A table
    // change must be mirrored here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[2]
        , (View) bindings[9]
        , (View) bindings[13]
        , (View) bindings[17]
        );
    // The root comes from slot 0, which mapBindings fills with the root view itself.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first pass runs even though it binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 as the only dirty flag. requestRebind below then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use, so no
      // half-updated value is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id, although no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step, because no expressions are attached to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
