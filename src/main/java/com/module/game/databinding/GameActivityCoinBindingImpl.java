/*
 * Concrete binding for game_activity_coin: it finds every view of the layout in one pass over the
 * tree and hands them to GameActivityCoinBinding. The static table maps each view id to a slot in
 * the array that mapBindings fills, with slot 0 being the root. The private constructor then reads
 * those slots in the field order the superclass expects. The layout binds no variables or
 * expressions, so the dirty flags only record whether a rebind was requested, and executeBindings
 * has nothing to evaluate. Reads and writes of the flags are guarded by the instance lock.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

/**
 * Holds no state of its own beyond the root reference and the dirty flags.
 */
public class GameActivityCoinBindingImpl extends GameActivityCoinBinding {
  /**
   * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array; each view found while walking
   * the tree is stored at its id's slot, and any id not found leaves its slot null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 54 with no gaps, and 0 is reserved for the root, which is why
    // mapBindings is asked for 55 entries.
    sViewsWithIds.put(R.id.game_video_parent, 1);
    sViewsWithIds.put(R.id.game_textview2, 2);
    sViewsWithIds.put(R.id.video_bottom_top, 3);
    sViewsWithIds.put(R.id.game_bottom_container, 4);
    sViewsWithIds.put(R.id.begin_btn, 5);
    sViewsWithIds.put(R.id.cancel_seat_btn, 6);
    sViewsWithIds.put(R.id.tuibi_btn, 7);
    sViewsWithIds.put(R.id.shake_btn, 8);
    sViewsWithIds.put(R.id.toggle_view, 9);
    sViewsWithIds.put(R.id.btn_nwm_left, 10);
    sViewsWithIds.put(R.id.btn_nwm_right, 11);
    sViewsWithIds.put(R.id.game_time, 12);
    sViewsWithIds.put(R.id.free_balance, 13);
    sViewsWithIds.put(R.id.free_count_down, 14);
    sViewsWithIds.put(R.id.loading_img, 15);
    sViewsWithIds.put(R.id.room_back, 16);
    sViewsWithIds.put(R.id.time_count_down_tx, 17);
    sViewsWithIds.put(R.id.btn_pay, 18);
    sViewsWithIds.put(R.id.coin_tv, 19);
    sViewsWithIds.put(R.id.danmakuview, 20);
    sViewsWithIds.put(R.id.game_header_bg, 21);
    sViewsWithIds.put(R.id.vip_img, 22);
    sViewsWithIds.put(R.id.head_img, 23);
    sViewsWithIds.put(R.id.head_pk, 24);
    sViewsWithIds.put(R.id.name_tv, 25);
    sViewsWithIds.put(R.id.game_jp_image, 26);
    sViewsWithIds.put(R.id.game_jp_header1, 27);
    sViewsWithIds.put(R.id.game_jp_header2, 28);
    sViewsWithIds.put(R.id.game_jp_header3, 29);
    sViewsWithIds.put(R.id.game_imageview2, 30);
    sViewsWithIds.put(R.id.room_num_tv, 31);
    sViewsWithIds.put(R.id.price_tv, 32);
    sViewsWithIds.put(R.id.btn_pk, 33);
    sViewsWithIds.put(R.id.btn_fix, 34);
    sViewsWithIds.put(R.id.btn_kefu, 35);
    sViewsWithIds.put(R.id.guide, 36);
    sViewsWithIds.put(R.id.seat, 37);
    sViewsWithIds.put(R.id.wait, 38);
    sViewsWithIds.put(R.id.free, 39);
    sViewsWithIds.put(R.id.float_view, 40);
    sViewsWithIds.put(R.id.music_view, 41);
    sViewsWithIds.put(R.id.watcher_layout, 42);
    sViewsWithIds.put(R.id.online_user_img, 43);
    sViewsWithIds.put(R.id.online_user_count, 44);
    sViewsWithIds.put(R.id.show_btn, 45);
    sViewsWithIds.put(R.id.show_btn_img, 46);
    sViewsWithIds.put(R.id.box_container, 47);
    sViewsWithIds.put(R.id.task_light, 48);
    sViewsWithIds.put(R.id.box, 49);
    sViewsWithIds.put(R.id.game_imageview3, 50);
    sViewsWithIds.put(R.id.progress_view, 51);
    sViewsWithIds.put(R.id.chat_img, 52);
    sViewsWithIds.put(R.id.chat_list, 53);
    sViewsWithIds.put(R.id.addOne_tv, 54);
  }

  /**
   * The layout's root ConstraintLayout, taken from slot 0; the superclass has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public GameActivityCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns an Object[55], one entry per id slot
    // plus the root. It is computed in the this(...) argument because its entries must be ready
    // before the super(...) call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }
  private GameActivityCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: addOneTv comes first but
    // lives in slot 54, and beginBtn second from slot 5. The 0 says no observable fields are
    // tracked, and each cast throws ClassCastException if the view in that slot is of another
    // class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[52]
        , (androidx.recyclerview.widget.RecyclerView) bindings[53]
        , (me.grantland.widget.AutofitTextView) bindings[19]
        , (com.module.old.widget.DanmakuView) bindings[20]
        , (com.module.game.view.ToggleFloatView) bindings[40]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[21]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.FrameLayout) bindings[15]
        , (com.module.game.view.ToggleMusicView) bindings[41]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[44]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.TextView) bindings[32]
        , (android.view.View) bindings[51]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[45]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.TextView) bindings[17]
        , (com.module.game.view.ToggleView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.LinearLayout) bindings[42]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has finished reading the tree.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class ever sets, so it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now, so several invalidations
    // before it runs collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings, and also right after field
      // initialisation, since the flags start with every bit set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: nothing is stored, and true is returned for any id and
    // value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, because the local field count is 0, so no change can
    // ever require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; with no expressions to evaluate, the views keep whatever state
      // other code set on them directly.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
