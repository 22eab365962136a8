/*
 * Binds the home layout to a GameFragment so that five clickable views forward their clicks to the
 * fragment's onTabClick. The constructor maps the inflated view tree into a 30-slot array, passes
 * the typed views to the superclass and forces a first binding pass. setTarget stores the
 * fragment, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the
 * dirty bits, then gives every clickable view one shared listener, or null. The dirty bits are the
 * only shared state, and every read or write of them synchronizes on this.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

import app.mqtt.codes.BR;

public class GameFragmentHomeBindingImpl extends GameFragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array. Slots 0 to 5 are absent from
    // this table, yet the constructor reads them, with the root at 0 and the clickable views at 1
    // to 5.
    sViewsWithIds.put(R.id.game_imageview5, 6);
    sViewsWithIds.put(R.id.game_textview3, 7);
    sViewsWithIds.put(R.id.game_imageview8, 8);
    sViewsWithIds.put(R.id.game_imageview7, 9);
    sViewsWithIds.put(R.id.jewelTv, 10);
    sViewsWithIds.put(R.id.top_layout, 11);
    sViewsWithIds.put(R.id.game_scroll_image, 12);
    sViewsWithIds.put(R.id.game_framelayout, 13);
    sViewsWithIds.put(R.id.home_tab_act_red_point, 14);
    sViewsWithIds.put(R.id.home_tab_kefu_red_point, 15);
    sViewsWithIds.put(R.id.viewSwitcher, 16);
    sViewsWithIds.put(R.id.linearOne, 17);
    sViewsWithIds.put(R.id.userHeadOne, 18);
    sViewsWithIds.put(R.id.userNameOne, 19);
    sViewsWithIds.put(R.id.contentOne, 20);
    sViewsWithIds.put(R.id.timeOne, 21);
    sViewsWithIds.put(R.id.linearTwo, 22);
    sViewsWithIds.put(R.id.userHeadTwo, 23);
    sViewsWithIds.put(R.id.userNameTwo, 24);
    sViewsWithIds.put(R.id.contentTwo, 25);
    sViewsWithIds.put(R.id.timeTwo, 26);
    sViewsWithIds.put(R.id.pagerStrip, 27);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 28);
    sViewsWithIds.put(R.id.gameViewPager, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private HomeClickListener targetClickListener;

  public GameFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 30 must exceed the highest slot used, which is 29 for gameViewPager, or that view
    // would have no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private GameFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so a slot index and its
    // cast must change together. The 0 is the count of observed local fields, which matches
    // onFieldChange ignoring every change.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[25]
      , (android.widget.FrameLayout) bindings[13]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (com.module.game.view.ScrollImage) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (androidx.viewpager2.widget.ViewPager2) bindings[29]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (me.grantland.widget.AutofitTextView) bindings[10]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[22]
      , (com.module.game.view.PagerSlidingTabStrip) bindings[27]
      , (com.module.old.widget.MySwipeRefreshLayout) bindings[28]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[24]
      , (android.widget.ViewSwitcher) bindings[16]
      );
    // These are the five views read from slots 1 to 5, the same ones executeBindings gives a
    // listener; their tags are cleared after mapBindings has already used the tree.
    this.chongzhiLl.setTag(null);
    this.homeTabAct.setTag(null);
    this.homeTabKefu.setTag(null);
    this.homeTabPk.setTag(null);
    this.homeTabRecharge.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This comes last so that the first pass sees every field assigned. It also replaces the
    // all-ones initial value of the dirty flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 is set, which the mapping labels null. Because executeBindings tests the
        // mask 0x3, and 0x2 & 0x3 = 2 is nonzero, the listener wiring reruns even if no target was
        // ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending until executeBindings resets the field to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the target id is accepted; any other id returns false and leaves all state unchanged.
    if (BR.target == variableId) {
      setTarget((com.module.game.GameFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTarget(@Nullable com.module.game.GameFragment Target) {
    // Null is accepted and still marks flag 0, so the next pass clears the click listeners on all
    // five views.
    this.mTarget = Target;
    synchronized(this) {
      // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.target);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setTarget arriving during the pass
    // sets a fresh bit and gets a pass of its own instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.module.game.GameFragment target = mTarget;
    HomeClickListener targetClickListenerSetOnClickAndroidViewViewOnClickListener = null;

    // Either bit passes this test. For example, after setTarget alone, 0x1 & 0x3 = 1, so the
    // wiring runs.
    if ((dirtyFlags & 0x3L) != 0) {
      if (target != null) {
        // One listener is created lazily and reused. bindTarget swaps its fragment, so views
        // already holding this listener reach the new target.
        if (targetClickListener == null) {
          targetClickListener = new HomeClickListener();
        }
        targetClickListenerSetOnClickAndroidViewViewOnClickListener = targetClickListener.bindTarget(target);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When target is null the local is still null here, which removes the click handler from
      // each view.
      this.chongzhiLl.setOnClickListener(targetClickListenerSetOnClickAndroidViewViewOnClickListener);
      this.homeTabAct.setOnClickListener(targetClickListenerSetOnClickAndroidViewViewOnClickListener);
      this.homeTabKefu.setOnClickListener(targetClickListenerSetOnClickAndroidViewViewOnClickListener);
      this.homeTabPk.setOnClickListener(targetClickListenerSetOnClickAndroidViewViewOnClickListener);
      this.homeTabRecharge.setOnClickListener(targetClickListenerSetOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): target
      flag 1 (0x2L): null
    flag mapping end*/
  public static class HomeClickListener implements android.view.View.OnClickListener{
    private com.module.game.GameFragment target;
    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed on, so onTabClick has to tell the five views apart by this
      // argument.
      target.onTabClick(arg0);
    }
    public HomeClickListener bindTarget(com.module.game.GameFragment value) {
      this.target = value;
      // A null fragment returns null, so the result can go straight to setOnClickListener to clear
      // it.
      return value == null ? null : this;
    }
  }
}
