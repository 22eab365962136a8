/*
 * Builds the screen for creating a PK room, where the user picks a card tier, a machine kind (coin
 * or arcade), a round count, a price, a machine from a popup list and an optional password before
 * confirming. PkModel does the loading and creating, and this activity observes it as an
 * Observer<Integer>: onChanged sends code 4 to base info, code 2 to the machine list and code 5 to
 * the create result. Base info has to arrive before card or type changes work, because round
 * counts and prices come from it. Every price change reloads the machine list, which rebuilds the
 * popup. A successful create opens the matching game room and closes this screen.
 */
package com.module.pk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.BaseActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.databinding.ActivityPkCreateBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.ArrayList;
import java.util.List;

import alsaZa.IY1.il.bean.DollDeviceInfo;
import core.app.common.util.DensityUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import alsaZa.IY1.il.display.ToastUtil;
import com.app.core.dialog.ConfirmDialog;
import com.module.common.viewmodel.ModelProvider;

public class PkCreateActivity extends BaseActivity implements Observer<Integer> {

    private ActivityPkCreateBinding binding;
    private PkModel model;
    private List<TextView> countTextViews;
    private List<TextView> numTextViews;

    /**
     * These hold the currently highlighted count and price views so the next tap can reset their
     * background; init starts them at pkCount2 and pkNum2.
     */
    private View selectedCountView;
    private View selectedNumView;

    /**
     * cardType 1 to 4 matches pk_card1 to pk_card4 and busType 1 or 2 matches coin or arcade;
     * pkCount comes from maxJoinValues (0 is shown as the max label) and pkNum is a price from
     * availableNums, or 10000 when no price fits.
     */
    private int cardType = 1;
    private int busType = 1;
    private int pkCount = 2;
    private int pkNum = 2;

    /**
     * availableNums is rebuilt by loadPrices on every card or type change; maxJoinValues stays
     * null until base info arrives, and its indexes line up with countTextViews.
     */
    private List<Integer> availableNums;
    private List<Integer> maxJoinValues;

    /**
     * busPopupView is rebuilt by setupBusPopup after each machine list load, while busPopup is
     * created anew each time it is shown.
     */
    private PopupWindow busPopup;
    private View busPopupView;

    private PopBusSelecterBinding busPopupBinding;
    private BusInfo selectedBus;
    private TextView selectedBusView;


    /**
     * Stays empty unless the password checkbox is checked, and is sent unchanged to createPk.
     */
    private String password;
    /**
     * Holds the device from a result with code 10 so the dialog's button type 2 can open it later.
     */
    private DollDeviceInfo dollDevice;
    private ConfirmDialog confirmDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, PkCreateActivity.class);
        context.startActivity(starter);
    }

    /**
     * The button type sets both the label and the action: 1 sends createPk with the current
     * selections, 2 opens dollDevice, and 3 routes to the recharge page; any other value only
     * dismisses. The dialog is created once and reused, and each call passes a new click listener.
     */
    private void showConfirmDialog(final int btnType, String msgTxt) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }

        String btnTxt = getString(R.string.pk_sure_btn1);
        if (btnType == 1) {
            btnTxt = getString(R.string.pk_sure_btn2);
        } else if (btnType == 2) {
            btnTxt = getString(R.string.pk_sure_btn3);
        } else if (btnType == 3) {
            btnTxt = getString(R.string.pk_sure_btn4);
        }

        confirmDialog.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnType == 1) {
                    // This loading indicator is hidden in onChanged when the model reports the
                    // create result.
                    if (selectedBus != null) showLoading(getString(R.string.loading1));

                    // No request is sent unless a machine has been chosen from the loaded list.
                    if (selectedBus != null) model.createPk(selectedBus.busId, cardType, busType, pkCount, password);
                } else if (btnType == 2) {
                    if (dollDevice != null) openGame(dollDevice);
                } else if (btnType == 3) {
                    ARouter.getInstance().build("/user/recharge").withInt("code", 0).navigation();
                }
                confirmDialog.dismiss();
            }
        }, msgTxt, null, null, btnTxt, null, R.mipmap.pic_q2, true);
    }

    /**
     * Sets the default highlighted views and starts the base info load, which comes back as code
     * 4. The views are collected in the same order as the indexes that onPKCreateClick passes, so
     * index i means countTextViews[i] and maxJoinValues[i].
     */
    private void init() {
        selectedCountView = binding.pkCount2;
        selectedNumView = binding.pkNum2;
        showLoading(getString(R.string.loading1));
        model.loadCreateBaseInfo();

        countTextViews = new ArrayList<>();
        countTextViews.add(binding.pkCount2);
        countTextViews.add(binding.pkCount3);
        countTextViews.add(binding.pkCount4);
        countTextViews.add(binding.pkCount5);
        countTextViews.add(binding.pkCount6);
        countTextViews.add(binding.pkCount8);
        countTextViews.add(binding.pkCount10);
        countTextViews.add(binding.pkCount15);
        countTextViews.add(binding.pkCount20);
        countTextViews.add(binding.pkCountX);

        numTextViews = new ArrayList<>();
        numTextViews.add(binding.pkNum2);
        numTextViews.add(binding.pkNum5);
        numTextViews.add(binding.pkNum10);
        numTextViews.add(binding.pkNum20);
        numTextViews.add(binding.pkNum50);
        numTextViews.add(binding.pkNum100);
        numTextViews.add(binding.pkNum200);


        // The password field can only be edited while the checkbox is checked.
        binding.gameYeuzhanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.gamePkPw.setEnabled(isChecked);
            }
        });
    }

    /**
     * Sends each click to a handler by view id. Count and price views pass a position, not their
     * own number. For example, pk_count5 passes index 3, so the round count becomes
     * maxJoinValues.get(3), whatever label base info gave that view.
     */
    public void onPKCreateClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.pk_card1) {
            selectCard(id, 1);
        } else if (id == R.id.pk_card2) {
            selectCard(id, 2);
        } else if (id == R.id.pk_card3) {
            selectCard(id, 3);
        } else if (id == R.id.pk_card4) {
            selectCard(id, 4);
        } else if (id == R.id.pk_count2) {
            selectCount(v, 0);
        } else if (id == R.id.pk_count3) {
            selectCount(v, 1);
        } else if (id == R.id.pk_count4) {
            selectCount(v, 2);
        } else if (id == R.id.pk_count5) {
            selectCount(v, 3);
        } else if (id == R.id.pk_count6) {
            selectCount(v, 4);
        } else if (id == R.id.pk_count8) {
            selectCount(v, 5);
        } else if (id == R.id.pk_count10) {
            selectCount(v, 6);
        } else if (id == R.id.pk_count15) {
            selectCount(v, 7);
        } else if (id == R.id.pk_count20) {
            selectCount(v, 8);
        } else if (id == R.id.pk_countX) {
            selectCount(v, 9);
        } else if (id == R.id.pk_type_coin) {
            selectBusType(id, 1);
        } else if (id == R.id.pk_type_arcade) {
            selectBusType(id, 2);
        } else if (id == R.id.pk_num2) {
            selectNum(v, 0);
        } else if (id == R.id.pk_num5) {
            selectNum(v, 1);
        } else if (id == R.id.pk_num10) {
            selectNum(v, 2);
        } else if (id == R.id.pk_num20) {
            selectNum(v, 3);
        } else if (id == R.id.pk_num50) {
            selectNum(v, 4);
        } else if (id == R.id.pk_num100) {
            selectNum(v, 5);
        } else if (id == R.id.pk_num200) {
            selectNum(v, 6);
        } else if (id == R.id.pk_select) {
            showBusPopup();
        } else if (id == R.id.pk_create_done) {
            submitCreate();
        }
    }

    /**
     * Tapping the card that is already selected does nothing. Base info must already be loaded,
     * because info is read below without a null check.
     */
    private void selectCard(int id, int type) {
        if (cardType == type) return;

        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomToBottom = id;
        lp.endToEnd = id;
        lp.rightMargin = 2;
        lp.bottomMargin = 2;
        // Puts the selector badge 2 px inside the bottom-right corner of the tapped card.
        binding.pkCardSelector.setLayoutParams(lp);
        // cardType has to be set before updateNumViews, because loadPrices picks the tier's price
        // range from it.
        cardType = type;
        updateNumViews();

        ConstraintLayout.LayoutParams lp2 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp2.topToBottom = id;
        lp2.startToStart = id;
        // Puts the notice under the tapped card; it shows only when that tier's field in base info
        // is 0.
        binding.pkCardNotify.setLayoutParams(lp2);

        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) return;

        if (type == 1) {
            binding.pkCardNotify.setVisibility(info.initial == 0 ? View.VISIBLE : View.GONE);
        }
        if (type == 2) {
            binding.pkCardNotify.setVisibility(info.middle == 0 ? View.VISIBLE : View.GONE);
        }
        if (type == 3) {
            binding.pkCardNotify.setVisibility(info.senior == 0 ? View.VISIBLE : View.GONE);
        }
        if (type == 4) {
            binding.pkCardNotify.setVisibility(info.highest == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switching type changes which price list loadPrices filters (pushPrice for 1, gamePrice for
     * 2), so the price views and the machine list are rebuilt.
     */
    private void selectBusType(int id, int type) {
        if (busType == type) return;

        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomToBottom = id;
        lp.endToEnd = id;
        lp.rightMargin = 2;
        lp.bottomMargin = 2;
        binding.pkTypeSelector.setLayoutParams(lp);
        busType = type;
        updateNumViews();
    }

    /**
     * Needs maxJoinValues from updateCardInfo; before base info arrives it is null.
     */
    private void selectCount(View v, int index) {
        if (maxJoinValues == null) return;
        selectedCountView.setBackgroundResource(R.mipmap.bg_pk_num);
        v.setBackgroundResource(R.mipmap.bg_pk_selected);
        selectedCountView = v;
        pkCount = maxJoinValues.get(index);
    }

    /**
     * A null view leaves the highlight where it is; loadPrices does this when no price fits. Index
     * -1 sets pkNum to 10000. Every call reloads the machine list for the current type and price,
     * which comes back as code 2.
     */
    private void selectNum(View v, int index) {
        if (v != null) {
            selectedNumView.setBackgroundResource(R.mipmap.bg_pk_num);
            v.setBackgroundResource(R.mipmap.bg_pk_selected);
            selectedNumView = v;
        }
        pkNum = index == -1 ? 10000 : availableNums.get(index);
        showLoading(getString(R.string.loading1));

        model.requestBusList(busType, 0, pkNum);
    }

    /**
     * binding has to exist before init reads it, and the model is observed before init so the base
     * info reply reaches onChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_create);
        model = ModelProvider.get(this, PkModel.class);
        model.observe(this, this);
        init();
    }

    /**
     * Loading is hidden for every code, including ones with no handler here.
     */
    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        if (integer == 2) {
            showBusList();
        } else if (integer == 4) {
            updateCardInfo();
        } else if (integer == 5) {
            handleCreateResult();
        }
    }


    /**
     * Shows as many round views as maxJoin has entries and hides the rest, putting the max label
     * on a 0 entry. For example, maxJoin [2, 5, 0] shows three views reading 2, 5 and the max
     * label.
     */
    private void updateCardInfo() {
        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) return;
        //支持选择轮数
        if (info.maxJoin != null) {
            maxJoinValues = info.maxJoin;
            for (int i = 0; i < countTextViews.size(); i++) {
                TextView textView = countTextViews.get(i);
                textView.setVisibility(i < info.maxJoin.size() ? View.VISIBLE : View.GONE);
                if (i < info.maxJoin.size()) {
                    if (info.maxJoin.get(i) == 0) {
                        textView.setText(getString(R.string.pk_item_max));
                    } else {
                        textView.setText(info.maxJoin.get(i) + "");
                    }
                }
            }
        }
        //显示提醒
        binding.pkCardNotify.setVisibility(info.initial == 0 ? View.VISIBLE : View.GONE);
        updateNumViews();
    }

    /**
     * j counts the filled views, so the first availableNums.size() price views are shown with
     * those prices and the rest are hidden. For example, [5, 10] shows 5 and 10 on pkNum2 and
     * pkNum5. The first one is selected through selectNum, which also reloads the machine list.
     */
    private void updateNumViews() {
        PkCreateBaseInfo info = model.getCreateBaseInfo();
        if (info == null) return;
        loadPrices(info);
        int j = 0;
        for (int i = 0; i < numTextViews.size(); i++) {
            TextView textView = numTextViews.get(i);
            textView.setVisibility(j < availableNums.size() ? View.VISIBLE : View.GONE);
            if (j < availableNums.size()) {
                textView.setText(availableNums.get(j) + "");
                if (j == 0) {
                    selectNum(textView, 0);
                }
                j++;
            }
        }
    }

    /**
     * Keeps each price of the current type that falls inside the tier's [min, max] range, both
     * ends included. For example, with initialPrice [5, 20] and pushPrice [2, 5, 10, 50] the
     * result is [5, 10]. A missing tier range leaves min and max at 0, so only a price of 0
     * passes.
     */
    private void loadPrices(PkCreateBaseInfo info) {
        availableNums = new ArrayList<>();
        List<Integer> busPrice = busType == 1 ? info.pushPrice : info.gamePrice;
        int min = 0;
        int max = 0;
        // Returning here leaves the list empty, so updateNumViews hides every price view and the
        // 10000 fallback below is not applied.
        if (info.initialPrice == null) return;
        if (cardType == 1) {
            min = info.initialPrice.get(0);
            max = info.initialPrice.get(1);
        } else if (cardType == 2) {
            if (info.middlePrice != null) {
                min = info.middlePrice.get(0);
                max = info.middlePrice.get(1);
            }
        } else if (cardType == 3) {
            if (info.seniorPrice != null) {
                min = info.seniorPrice.get(0);
                max = info.seniorPrice.get(1);
            }
        } else {
            if (info.highestPrice != null) {
                min = info.highestPrice.get(0);
                max = info.highestPrice.get(1);
            }
        }
        if (busPrice != null) {
            for (int i = 0; i < busPrice.size(); i++) {
                int nums = busPrice.get(i);
                if (nums >= min && nums <= max) {
                    availableNums.add(nums);
                }
            }
        }
        // With no fitting price, pkNum becomes 10000 and the machine list is still requested.
        if (availableNums.size() == 0) selectNum(null, -1);
    }

    /**
     * The popup is as wide as the pkSelect field and 200dp tall. Its y is the field's screen top
     * minus the popup height, so it opens directly above the field.
     */
    private void showBusPopup() {
        busPopup = new PopupWindow(busPopupView, binding.pkSelect.getWidth(), DensityUtil.dp2px(this, 200));
        busPopup.setOutsideTouchable(false);
        busPopup.setFocusable(true);
        int[] location = new int[2];
        binding.pkSelect.getLocationOnScreen(location);

        busPopup.showAtLocation(binding.pkSelect, Gravity.NO_GRAVITY, location[0], location[1] - busPopup.getHeight());
    }


    /**
     * Preselects the first machine and shows it in the field; the popup is rebuilt even when the
     * list is empty.
     */
    private void showBusList() {
        PkBusListBean pkBusListBean = model.getBusList();
        if (pkBusListBean == null) return;
        selectedBus = null;
        if (pkBusListBean.list != null && pkBusListBean.list.size() > 0) {
            selectedBus = pkBusListBean.list.get(0);
            binding.pkSelect.setText(busDescription(selectedBus));
        }
        setupBusPopup(pkBusListBean.list);
    }

    /**
     * A new popup layout is inflated on every load, so earlier items go away with the old view.
     * createBusItemView adds each row to the container itself, and the first row is highlighted to
     * match selectedBus.
     */
    private void setupBusPopup(List<BusInfo> list) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        busPopupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pop_bus_selecter, (ViewGroup) binding.getRoot(), false);
        busPopupView = busPopupBinding.getRoot();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BusInfo info = list.get(i);
                TextView itemView = createBusItemView(info);
                if (i == 0) {
                    itemView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                    selectedBusView = itemView;
                }
            }
        } else {
            // With no machines, the field shows the no-match text and the container is left empty.
            binding.pkSelect.setText(getString(R.string.pk_txt_tips_not_mach));
            busPopupBinding.tvContainer.removeAllViews();
        }
    }

    /**
     * Types 1 and 11 get the coin label and every other type gets the arcade label, followed by
     * busId, nickname, price and the suffix text.
     */
    private String busDescription(BusInfo info) {
        switch (info.type) {
            case 1:
            case 11:
                return getString(R.string.pk_coins_mach) + info.busId + " " + info.nickName + " " + info.price + getString(R.string.pk_cast_times);
            case 2:
            default:
                return getString(R.string.pk_arcde_mach) + info.busId + " " + info.nickName + " " + info.price + getString(R.string.pk_cast_times);
        }

    }

    /**
     * Builds a full-width 48dp row that selects its machine when tapped, and adds it to the popup
     * container before returning it.
     */
    private TextView createBusItemView(final BusInfo busInfo) {
        TextView textView = new TextView(this);
        ConstraintLayout.LayoutParams loparams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 48));
        textView.setLayoutParams(loparams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setText(busDescription(busInfo));
        textView.setOnClickListener(v -> {
            onBusSelected(busInfo, textView, v);
        });
        busPopupBinding.tvContainer.addView(textView);
        return textView;
    }

    /**
     * Moves the highlight from the previous row to this one, shows the machine in the field and
     * closes the popup.
     */
    private void onBusSelected(final BusInfo info, final TextView busView, View v) {
        selectedBus = info;
        if (selectedBusView != null) {
            selectedBusView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        busView.setBackgroundColor(Color.parseColor("#f3f3f3"));
        binding.pkSelect.setText(busDescription(info));
        selectedBusView = busView;
        busPopup.dismiss();
    }

    /**
     * Result code 10 shows a dialog whose button opens data, whether or not state is true. Any
     * other successful result opens dollBus at once. A failure with code 20 shows the card tip
     * instead of a toast, and any other failure only shows the toast.
     */
    private void handleCreateResult() {
        CreatePkResult result = model.getCreateResult();
        if (result == null) return;

        if (result.getResult() != 20)
            ToastUtil.show(this, result.getMsg());

        if (result.isState()) {
            //  added successfully
            if (result.getResult() == 10) {
                dollDevice = result.data;
                showConfirmDialog(2, result.getMsg());
            } else {
                openGame(result.dollBus);
            }
        } else {
            if (result.getResult() == 20) {
                showCardTip();
            } else if (result.getResult() == 10) {
                dollDevice = result.data;
                showConfirmDialog(2, result.getMsg());
            }
        }
    }

    /**
     * Type 1 opens the coin room, type 11 the virtual coin room, and any other type of 2 or more
     * the arcade room. A type below 1 opens nothing, but the screen still closes.
     */
    private void openGame(DollDeviceInfo item) {
        if (item.getType() == 1) {
            GameCoinActivity.start(this, item);
        } else if (item.getType() >= 2) {
            if (item.getType() == 11) {
                GameVirtualCoinActivity.startActivityWithInfo(this, item);
            } else {
                GameArcadeActivity.start(this, item);
            }
        }
        finish();
    }

    /**
     * Names the selected tier in the message and uses button type 3, so confirming goes to the
     * recharge page.
     */
    private void showCardTip() {

        String text;
        if (cardType == 1) {
            text = getString(R.string.pk_txt_card1);
        } else if (cardType == 2) {
            text = getString(R.string.pk_txt_card2);
        } else if (cardType == 3) {
            text = getString(R.string.pk_txt_card3);
        } else {
            text = getString(R.string.pk_txt_card4);
        }

        showConfirmDialog(3, getString(R.string.pk_dialog_tips1) + text + getString(R.string.pk_dialog_tips2));
    }


    private void submitCreate() {
        // Reset on each submit so a password from an earlier attempt is not sent once the checkbox
        // is cleared.
        password = "";
        boolean enabled = binding.gameYeuzhanCb.isChecked();
        String pw = binding.gamePkPw.getEditableText().toString();
        if (enabled) {
            // A checked box needs a password of at least 4 characters; otherwise a toast is shown
            // and nothing is submitted.
            boolean condition = TextUtils.isEmpty(pw) || pw.length() < 4;
            if (condition) {
                ToastUtil.showText(getString(R.string.pk_input_password));
                return;
            } else {
                password = pw;
            }
        }

        String cardT;
        if (cardType == 1) {
            cardT = getString(R.string.pk_card_type1);
        } else if (cardType == 2) {
            cardT = getString(R.string.pk_card_type2);
        } else if (cardType == 3) {
            cardT = getString(R.string.pk_card_type3);
        } else {
            cardT = getString(R.string.pk_card_type4);
        }

        String busT = busType == 1 ? getString(R.string.pk_bus_type_coin) : getString(R.string.pk_bus_type_arcde);
        // The summary shows the max label when pkCount is 0; confirming with button type 1 sends
        // createPk.
        String str = getString(R.string.pk_dialog_create_tips1) + cardT + "，" + busT + getString(R.string.pk_dialog_create_tips2) + (pkCount == 0 ? getString(R.string.pk_item_max) : "" + pkCount) + getString(R.string.pk_dialog_create_tips3) + pkNum;
        showConfirmDialog(1, str);
    }

}
