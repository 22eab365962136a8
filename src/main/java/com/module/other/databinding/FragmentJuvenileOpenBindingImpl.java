/*
 * Concrete binding for fragment_juvenile_open. A static table assigns three view ids to slots 1 to
 * 3. The public constructor runs mapBindings with a slot count of 4. The private constructor casts
 * the slots into the parent's fields, tags the root and marks everything dirty. No variables
 * exist, so executeBindings only resets the dirty flag.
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

public class FragmentJuvenileOpenBindingImpl extends FragmentJuvenileOpenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; juvenile_image, textView5 and juvenile_close_btn take slots 1, 2 and 3.
    sViewsWithIds.put(R.id.juvenile_image, 1);
    sViewsWithIds.put(R.id.textView5, 2);
    sViewsWithIds.put(R.id.juvenile_close_btn, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentJuvenileOpenBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids. The count must cover the highest index, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentJuvenileOpenBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order follows the parent constructor, not the table: juvenileCloseBtn is slot 3,
    // juvenileImage is slot 1 and textView5 is slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag was cleared just above, and this line stores the binding on the root so later
    // lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit that hasPendingBindings checks.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which will clear the bit set just above.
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
    boolean variableSet = true;
      // Returns true for every id, although nothing is kept.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, because no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
