/*
 * Concrete binding of activity_juvenile_password: finds the views by id (slot 0 is the root tagged layout/activity_juvenile_password_0); the layout declares no variables, so a binding pass only clears the dirty flag.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

public class ActivityJuvenilePasswordBindingImpl extends ActivityJuvenilePasswordBinding {

  /**
   * No included layouts are bound, so mapBindings receives null and creates no nested bindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which is why
   * the ids start at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.juvenile_back, 1);
    sViewsWithIds.put(R.id.juvenile_pw_title, 2);
    sViewsWithIds.put(R.id.text_view6, 3);
    sViewsWithIds.put(R.id.juvenile_pw_input_click, 4);
    sViewsWithIds.put(R.id.juvenile_pw_input1, 5);
    sViewsWithIds.put(R.id.juvenile_pw_input2, 6);
    sViewsWithIds.put(R.id.juvenile_pw_input3, 7);
    sViewsWithIds.put(R.id.juvenile_pw_input4, 8);
    sViewsWithIds.put(R.id.juvenile_pw_btn, 9);
    sViewsWithIds.put(R.id.juvenile_kefu, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityJuvenilePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the length of the bindings array: the highest slot, 10 for juvenile_kefu, plus one.
    // Adding a view needs a new slot, a larger count and a matching cast in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityJuvenilePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example
    // juvenileKefu is the second parameter and comes from slot 10, while juvenilePwTitle comes
    // from slot 2; a wrong index hands a field the wrong view or fails the cast.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[8]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag from the root now that the binding has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view can find this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, because no variable exists that would need a bit of its own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from an invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so returning false means no field change asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The clear happens under the same lock invalidateAll writes under, so an invalidateAll
    // running at the same time either lands before the clear or leaves the flag set for the next
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the field initializer runs before the constructor body, whose
   * invalidateAll then narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
