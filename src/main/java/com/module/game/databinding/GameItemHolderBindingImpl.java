/*
 * Connects the game item layout to a GameItemHolder so that tapping the whole item calls the
 * holder's onItemClick. The constructor maps nine slots, keeps the root privately and forces a
 * first pass. setHolder records the holder, marks bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the dirty bits under the instance lock, then sets a reused listener, or null,
 * on the root. The eight child views are only exposed and get no listeners.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

import app.mqtt.codes.BR;

public class GameItemHolderBindingImpl extends GameItemHolderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 8 hold the child views. Slot 0, the root, is not listed, but the constructor
    // reads it.
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.game_imageview, 2);
    sViewsWithIds.put(R.id.busTv, 3);
    sViewsWithIds.put(R.id.dollName, 4);
    sViewsWithIds.put(R.id.money, 5);
    sViewsWithIds.put(R.id.dollFlag, 6);
    sViewsWithIds.put(R.id.buhuo, 7);
    sViewsWithIds.put(R.id.preferential, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private HolderClickListener holderClickListener;

  public GameItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GameItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[8]
      );
    // The root is the only view that receives a click listener in executeBindings.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, which is enough to rerun executeBindings before any holder exists.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than holder returns false and changes nothing.
    if (BR.holder == variableId) {
      setHolder((com.module.game.room.item.GameItemHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.module.game.room.item.GameItemHolder Holder) {
    // A null holder is allowed; the next pass then clears the root's click listener.
    this.mHolder = Holder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so a setHolder during the pass is
      // picked up by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.module.game.room.item.GameItemHolder holder = mHolder;
    HolderClickListener holderClickListenerSetOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (holder != null) {
        // The listener is created once and reused. bindHolder replaces its holder, so a root
        // already holding it reaches the new one.
        if (holderClickListener == null) {
          holderClickListener = new HolderClickListener();
        }
        holderClickListenerSetOnClickAndroidViewViewOnClickListener = holderClickListener.bindHolder(holder);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener here removes click handling from the whole item.
      this.rootLayout.setOnClickListener(holderClickListenerSetOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): holder
      flag 1 (0x2L): null
    flag mapping end*/
  public static class HolderClickListener implements android.view.View.OnClickListener{
    private com.module.game.room.item.GameItemHolder holder;
    @Override
    public void onClick(android.view.View arg0) {
      // The holder is non-null whenever this listener is attached, because bindHolder returns null
      // for a null holder.
      holder.onItemClick(arg0);
    }
    public HolderClickListener bindHolder(com.module.game.room.item.GameItemHolder value) {
      this.holder = value;
      return value == null ? null : this;
    }
  }
}
