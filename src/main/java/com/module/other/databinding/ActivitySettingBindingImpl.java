/*
 * Concrete binding of activity_setting: finds the views by id (slot 0 is the root tagged layout/activity_setting_0); the layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id to bindings slot; 0 is kept for the root, so the entries run from 1 to 16.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.setting_back, 1);
    sViewsWithIds.put(R.id.contact_group, 2);
    sViewsWithIds.put(R.id.bg_music_switch, 3);
    sViewsWithIds.put(R.id.sound_switch, 4);
    sViewsWithIds.put(R.id.cache_size, 5);
    sViewsWithIds.put(R.id.version_info_tv, 6);
    sViewsWithIds.put(R.id.loginOut, 7);
    sViewsWithIds.put(R.id.agreement_tv, 8);
    sViewsWithIds.put(R.id.close_account, 9);
    sViewsWithIds.put(R.id.version_ll, 10);
    sViewsWithIds.put(R.id.contact, 11);
    sViewsWithIds.put(R.id.feedback, 12);
    sViewsWithIds.put(R.id.package_rl, 13);
    sViewsWithIds.put(R.id.address_rl, 14);
    sViewsWithIds.put(R.id.juvenile_item, 15);
    sViewsWithIds.put(R.id.language_ll, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is slot 16 (language_ll) plus one. A new view takes slot 17, raises this count to 18 and
    // needs a cast at the right parameter position below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order, not the slot order: addressRl from slot 14,
    // agreementTv from 8, bgMusicSwitch from 3, and so on. versionLl from slot 10 is cast to
    // LinearLayout and the two switches from slots 3 and 4 to SlideSwitch, so a type change in the
    // layout must be reflected here.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (com.module.old.widget.SlideSwitch) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , (com.module.old.widget.SlideSwitch) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root now that it has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used; the layout declares no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so no change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Shares its lock with invalidateAll, so the two never interleave on the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Initially all bits; narrowed to 0x1 by invalidateAll inside the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
