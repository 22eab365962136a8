/*
 * Concrete binding for game_activity_arcade (variable `ui`, an ArcadeUI). Every view is found by
 * id; the ArcadeUI is observed, and each change rebinds its values: put-coin count (two-way with
 * game_put_coin_et), cost tip, balance, room multiple, begin button, control/fire/shooting button
 * visibility, income state, drop-coin button and the eight seat avatars.
 */
package com.module.game.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

import app.mqtt.codes.BR;

/**
 * mDirtyFlags uses two bits: 0x1 is set when the ui variable or any of its properties changes, and
 * 0x2 only by invalidateAll. executeBindings never looks at which bit is set and rebinds every
 * view from the current ArcadeUI.
 */
public class GameActivityArcadeBindingImpl extends GameActivityArcadeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slots 1 to 71 are
     * these ids; slot 0 is the root ConstraintLayout. Slot numbers must match the cast order in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_play_btn, 1);
        sViewsWithIds.put(R.id.begin_btn, 2);
        sViewsWithIds.put(R.id.center_line, 3);
        sViewsWithIds.put(R.id.chong_xuan_btn, 4);
        sViewsWithIds.put(R.id.click_area, 5);
        sViewsWithIds.put(R.id.coin_tv, 6);
        sViewsWithIds.put(R.id.consume_sum_tv, 7);
        sViewsWithIds.put(R.id.defeng_btn, 8);
        sViewsWithIds.put(R.id.drop_coin_other_btn, 9);
        sViewsWithIds.put(R.id.free_balance, 10);
        sViewsWithIds.put(R.id.free_count_down, 11);
        sViewsWithIds.put(R.id.game_header2p_tv, 12);
        sViewsWithIds.put(R.id.game_header3p_tv, 13);
        sViewsWithIds.put(R.id.game_header4p_tv, 14);
        sViewsWithIds.put(R.id.game_header6p_tv, 15);
        sViewsWithIds.put(R.id.game_header7p_tv, 16);
        sViewsWithIds.put(R.id.game_header8p_tv, 17);
        sViewsWithIds.put(R.id.game_player1p, 18);
        sViewsWithIds.put(R.id.game_player1p_tv, 19);
        sViewsWithIds.put(R.id.game_player2p, 20);
        sViewsWithIds.put(R.id.game_player3p, 21);
        sViewsWithIds.put(R.id.game_player4p, 22);
        sViewsWithIds.put(R.id.game_player5p, 23);
        sViewsWithIds.put(R.id.game_player5p_tv, 24);
        sViewsWithIds.put(R.id.game_player6p, 25);
        sViewsWithIds.put(R.id.game_player7p, 26);
        sViewsWithIds.put(R.id.game_player8p, 27);
        sViewsWithIds.put(R.id.game_player_layout, 28);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 29);
        sViewsWithIds.put(R.id.game_put_coin_area, 30);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 31);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 32);
        sViewsWithIds.put(R.id.game_put_coin_et, 33);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 34);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 35);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 36);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 37);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 38);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 39);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 40);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 41);
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 42);
        sViewsWithIds.put(R.id.game_slide_change_operate_btn, 43);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 44);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 45);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 46);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 47);
        sViewsWithIds.put(R.id.game_slide_ll, 48);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 49);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 50);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 51);
        sViewsWithIds.put(R.id.game_slide_put_coin_btn, 52);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 53);
        sViewsWithIds.put(R.id.game_slide_show_small_video_btn, 54);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 55);
        sViewsWithIds.put(R.id.game_textview, 56);
        sViewsWithIds.put(R.id.game_time, 57);
        sViewsWithIds.put(R.id.game_view, 58);
        sViewsWithIds.put(R.id.img_bet_l, 59);
        sViewsWithIds.put(R.id.img_bet_r, 60);
        sViewsWithIds.put(R.id.income_state, 61);
        sViewsWithIds.put(R.id.jia_qiang_btn, 62);
        sViewsWithIds.put(R.id.kaishi_defen_tv, 63);
        sViewsWithIds.put(R.id.left_btn, 64);
        sViewsWithIds.put(R.id.loading_img, 65);
        sViewsWithIds.put(R.id.move_controller_rl, 66);
        sViewsWithIds.put(R.id.open_fire_btn, 67);
        sViewsWithIds.put(R.id.pk_state, 68);
        sViewsWithIds.put(R.id.right_btn, 69);
        sViewsWithIds.put(R.id.room_price_tv, 70);
        sViewsWithIds.put(R.id.zhong_btn, 71);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set and is replaced with 0x3 by invalidateAll at the end of
     * construction, so the first frame always binds.
     */
    private long mDirtyFlags = -1L;

    public GameActivityArcadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the bindings array size: the root at index 0 plus the 71 views with ids. Adding an
        // id to the layout means raising this count, extending sViewsWithIds and adding a matching
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private GameActivityArcadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, number 0, used for the ArcadeUI in
        // setUi and onFieldChange. The casts must follow the parameter order of the
        // GameActivityArcadeBinding constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Two-way binding of the put-coin count: typed text goes back into ArcadeUI.coin.
        this.gamePutCoinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the current variable at edit time; with no ArcadeUI set, typed text stays
                // only in the EditText.
                ArcadeUI ui = mUi;
                // The equality check stops a loop: executeBindings writes coin into the field,
                // which fires this watcher. For example, with coin "10" bound, the watcher sees
                // "10" and does not call setCoin again, so no further rebind starts.
                if (ui != null && !s.toString().equals(ui.getCoin())) {
                    ui.setCoin(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets both bits, so hasPendingBindings is true until the next executeBindings.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.ui is accepted. Any other id returns false, so the caller learns the layout has
        // no such variable. A value that is not an ArcadeUI fails the cast.
        if (BR.ui == variableId) {
            setUi((ArcadeUI) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUi(@Nullable ArcadeUI ui) {
        // Moves the property observer in slot 0 from the previous ArcadeUI to this one; passing
        // null only removes it.
        updateRegistration(0, ui);
        this.mUi = ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ArcadeUI. A change to any of its properties, whatever fieldId it carries,
        // marks the whole layout dirty.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before values are read. A property change that arrives during
            // binding sets 0x1 again, so it is not lost.
            mDirtyFlags = 0;
        }
        ArcadeUI ui = mUi;
        // With no ArcadeUI, every view keeps what it last showed; nothing is reset.
        if (ui == null) {
            return;
        }
        // getCoin must not return null here, because equals is called on it. Text is written only
        // when it differs, which keeps the user's cursor while typing.
        String coin = ui.getCoin();
        if (!coin.equals(gamePutCoinEt.getText().toString())) {
            gamePutCoinEt.setText(coin);
            // After a replacement the cursor goes to the end; for "25" it lands at index 2.
            gamePutCoinEt.setSelection(gamePutCoinEt.getText().length());
        }
        consumeSumTv.setText(ui.coinTips);
        coinTv.setText(ui.getUserCoin());
        roomPriceTv.setText(ui.getRoomPrice());
        // 0 means no drawable. The background is then removed instead of passing 0 to
        // setBackgroundResource.
        if (ui.getBeginBtnImg() != 0) {
            beginBtn.setBackgroundResource(ui.getBeginBtnImg());
        } else {
            beginBtn.setBackground(null);
        }
        beginBtn.setText(ui.btnTxt);
        beginBtn.setEnabled(ui.canApplyGame);
        // These fields go straight to setVisibility, so they must hold View.VISIBLE, INVISIBLE or
        // GONE.
        moveControllerRl.setVisibility(ui.controlState);
        openFireBtn.setVisibility(ui.fireBtnState);
        kaishiDefenTv.setVisibility(ui.kaiShiState);
        chongXuanBtn.setVisibility(ui.chongXuanState);
        defengBtn.setVisibility(ui.defengState);
        jiaQiangBtn.setVisibility(ui.jiaQiangState);
        // One field drives all three shooting buttons, so they always show or hide together.
        leftBtn.setVisibility(ui.allShootingGameShow);
        zhongBtn.setVisibility(ui.allShootingGameShow);
        rightBtn.setVisibility(ui.allShootingGameShow);
        incomeState.setVisibility(ui.getIncomeState());
        dropCoinOtherBtn.setVisibility(ui.showDropCoinBtn);
        // players[0] to players[7] map to seats 1p to 8p in this order. players needs at least
        // eight entries, or the loop throws.
        ImageView[] seats = {gamePlayer1p, gamePlayer2p, gamePlayer3p, gamePlayer4p,
                gamePlayer5p, gamePlayer6p, gamePlayer7p, gamePlayer8p};
        for (int i = 0; i < seats.length; i++) {
            bindSeat(seats[i], ui.players[i]);
        }
    }

    /**
     * null = empty seat (no image), "" = taken without avatar, otherwise the avatar URL.
     */
    private static void bindSeat(ImageView view, String head) {
        if (head == null) {
            view.setImageDrawable(null);
        } else if (head.isEmpty()) {
            // An empty string shows the bundled round avatar and loads nothing from the network.
            view.setImageResource(R.mipmap.pic_avatar_round);
        } else {
            // The round avatar shows while the URL loads. Glide ties the request to the view, so a
            // later load into the same view replaces it.
            Glide.with(view).load(head).placeholder(R.mipmap.pic_avatar_round).into(view);
        }
    }
}
