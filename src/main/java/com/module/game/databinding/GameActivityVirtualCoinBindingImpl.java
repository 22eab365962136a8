/*
 * Fills the parent's view fields for game_activity_virtual_coin and tracks whether a rebind is
 * pending. At construction, mapBindings walks the root view tree and puts each view whose id is in
 * sViewsWithIds into the slot that table gives it, with slot 0 for the root. The private
 * constructor then casts each slot and passes it to the parent constructor. executeBindings makes
 * no view updates. invalidateAll, hasPendingBindings and executeBindings share one field,
 * mDirtyFlags, and read or write it only under the instance lock.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

@SuppressWarnings("unused")
public class GameActivityVirtualCoinBindingImpl extends GameActivityVirtualCoinBinding  {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots run from 1 to 51 because
     * slot 0 is kept for the root, which is why mapBindings is asked for 52 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor reads. For
        // example, addOne_tv goes into slot 51, and bindings[51] is the first view argument, which
        // the parent stores as addOneTv.
        sViewsWithIds.put(R.id.game_video_parent, 1);
        sViewsWithIds.put(R.id.game_textview2, 2);
        sViewsWithIds.put(R.id.video_bottom_top, 3);
        sViewsWithIds.put(R.id.game_bottom_container, 4);
        sViewsWithIds.put(R.id.begin_btn, 5);
        sViewsWithIds.put(R.id.cancel_seat_btn, 6);
        sViewsWithIds.put(R.id.tuibi_btn, 7);
        sViewsWithIds.put(R.id.shake_btn, 8);
        sViewsWithIds.put(R.id.btn_nwm_left, 9);
        sViewsWithIds.put(R.id.btn_nwm_right, 10);
        sViewsWithIds.put(R.id.new_game_auto_fire, 11);
        sViewsWithIds.put(R.id.new_game_setting, 12);
        sViewsWithIds.put(R.id.new_game_suoding, 13);
        sViewsWithIds.put(R.id.free_balance, 14);
        sViewsWithIds.put(R.id.free_count_down, 15);
        sViewsWithIds.put(R.id.loading_img, 16);
        sViewsWithIds.put(R.id.room_back, 17);
        sViewsWithIds.put(R.id.time_count_down_tx, 18);
        sViewsWithIds.put(R.id.btn_pay, 19);
        sViewsWithIds.put(R.id.coin_tv, 20);
        sViewsWithIds.put(R.id.danmakuview, 21);
        sViewsWithIds.put(R.id.game_header_bg, 22);
        sViewsWithIds.put(R.id.vip_img, 23);
        sViewsWithIds.put(R.id.head_img, 24);
        sViewsWithIds.put(R.id.head_pk, 25);
        sViewsWithIds.put(R.id.name_tv, 26);
        sViewsWithIds.put(R.id.game_imageview2, 27);
        sViewsWithIds.put(R.id.room_num_tv, 28);
        sViewsWithIds.put(R.id.price_tv, 29);
        sViewsWithIds.put(R.id.btn_pk, 30);
        sViewsWithIds.put(R.id.btn_fix, 31);
        sViewsWithIds.put(R.id.btn_kefu, 32);
        sViewsWithIds.put(R.id.guide, 33);
        sViewsWithIds.put(R.id.seat, 34);
        sViewsWithIds.put(R.id.wait, 35);
        sViewsWithIds.put(R.id.free, 36);
        sViewsWithIds.put(R.id.float_view, 37);
        sViewsWithIds.put(R.id.music_view, 38);
        sViewsWithIds.put(R.id.watcher_layout, 39);
        sViewsWithIds.put(R.id.online_user_img, 40);
        sViewsWithIds.put(R.id.online_user_count, 41);
        sViewsWithIds.put(R.id.show_btn, 42);
        sViewsWithIds.put(R.id.show_btn_img, 43);
        sViewsWithIds.put(R.id.task_light, 44);
        sViewsWithIds.put(R.id.box, 45);
        sViewsWithIds.put(R.id.game_imageview3, 46);
        sViewsWithIds.put(R.id.progress_view, 47);
        sViewsWithIds.put(R.id.toggle_view, 48);
        sViewsWithIds.put(R.id.chat_img, 49);
        sViewsWithIds.put(R.id.chat_list, 50);
        sViewsWithIds.put(R.id.addOne_tv, 51);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here so its tag can be cleared; the parent has
     * no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 52 is one slot for the root plus the 51 ids in sViewsWithIds. A new entry in the table needs
     * this count raised to match.
     */
    public GameActivityVirtualCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the parent constructor's parameter order, not slot order. A local field
     * count of 0 registers no observable objects.
     */
    private GameActivityVirtualCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (me.grantland.widget.AutofitTextView) bindings[20]
            , (com.module.old.widget.DanmakuView) bindings[21]
            , (com.module.game.view.ToggleFloatView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[16]
            , (com.module.game.view.ToggleMusicView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (com.module.game.view.ToggleView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // root, so a later lookup of the root through DataBindingUtil returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so requestRebind schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here: nothing is stored, and true comes back for any id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the parent constructor and before
     * the rest of this constructor body, so invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
