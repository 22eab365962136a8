/*
 * Lets the user join a PK: pick a machine from a dropdown, confirm, and then go into the matching
 * game screen or a recharge route. It observes PkModel, which reports integer codes: 2 means the
 * machine list is ready, 3 a join result and 4 the card counts. The machine list is requested once
 * in init, the card counts on every resume, and the join request only after the user confirms.
 * selectedBus, selectedView and the popup views are shared between the list loading, the popup
 * rows and the confirm dialog.
 */
package com.module.pk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkJoinResultBean;
import com.module.pk.databinding.ActivityPkJoinBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.List;

import alsaZa.IY1.il.bean.DollDeviceInfo;
import app.core.base.patch.AppConfig;
import com.app.core.dialog.ConfirmDialog;
import com.module.common.viewmodel.ModelProvider;
import core.app.common.util.DensityUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import alsaZa.IY1.il.display.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class PkJoinActivity extends BaseActivity implements Observer<Integer> {
    /**
     * Card tier from 1 to 4; it picks which card count gates the notice and which card name the
     * recharge prompt shows.
     */
    private int cardType = 1;
    private ActivityPkJoinBinding binding;
    private PkModel pkModel;
    private int pkId;
    /**
     * The psw extra replaces this default and may be null when the starter passes null.
     */
    private String password = "";
    private boolean joinDone = false;
    private View popView;
    private PopupWindow busPopup;
    private TextView selectedView;
    private BusInfo selectedBus;
    private PopBusSelecterBinding popBinding;
    private ConfirmDialog dialog;

    /**
     * Machine held from a result-10 join response until the user accepts the confirm dialog that
     * opens it.
     */
    private DollDeviceInfo dollInfo;

    public static void start(Context context, int id, int cardType, String psw) {
        Intent intent = new Intent(context, PkJoinActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cardType", cardType);
        intent.putExtra("psw", psw);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_join);
        pkModel = ModelProvider.of(this, PkModel.class);
        // Registers this activity as the observer, so onChanged receives every status code the
        // model posts while this screen is alive.
        pkModel.observe(this, this);
        init();
    }

    private void init() {
        pkId = getIntent().getIntExtra("id", 0);
        cardType = getIntent().getIntExtra("cardType", 1);
        password = getIntent().getStringExtra("psw");
        if (password == null) password = "";
        // With no id extra, pkId stays 0 and no machine list is requested, so the dropdown never
        // fills and join stays inert because selectedBus remains null.
        if (pkId != 0) {
            showLoading(getString(R.string.loading2));
            pkModel.requestBusList(0, pkId, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the card notice is refreshed after coming back, for example
        // from the recharge screen.
        pkModel.loadCreateBaseInfo();
    }

    @Override
    public void onChanged(Integer integer) {
        // The loading indicator is hidden for every code, including ones that are not handled
        // below.
        hideLoading();
        if (integer == 2) {
            showBusList();
        } else if (integer == 3) {
            handleJoinResult();
        } else if (integer == 4) {
            updateCardNotify();
        }
    }

    /**
     * Shows the "no card" notice only when the count for the current tier is zero. For example,
     * cardType 3 with senior == 0 shows it, and senior == 2 hides it. A tier outside 1..4 leaves
     * the notice as it is.
     */
    private void updateCardNotify() {
        PkCreateBaseInfo createBaseInfo = pkModel.getCreateBaseInfo();
        if (createBaseInfo == null) {
            return;
        }
        if (cardType == 1) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card1));
            binding.pkCardNotify.setVisibility(createBaseInfo.initial == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 2) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card2));
            binding.pkCardNotify.setVisibility(createBaseInfo.middle == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 3) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card3));
            binding.pkCardNotify.setVisibility(createBaseInfo.senior == 0 ? View.VISIBLE : View.GONE);
        }
        if (cardType == 4) {
            binding.pkCardNotify.setText(getString(R.string.pk_tips_no_card4));
            binding.pkCardNotify.setVisibility(createBaseInfo.highest == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The message is shown in a toast for every outcome. When state is true: result 10 asks before
     * opening the returned machine, result 20 offers a recharge named after the current card tier,
     * and otherwise a non-null dollBus opens its game at once. When state is false, result 10
     * still leads to the open-machine dialog, and any other failure shows only the toast.
     */
    private void handleJoinResult() {
        PkJoinResultBean joinResult = pkModel.getJoinResult();
        if (joinResult == null) {
            return;
        }
        ToastUtil.show(this, joinResult.getMsg());
        if (joinResult.isState()) {
            if (joinResult.getResult() == 10) {
                this.dollInfo = joinResult.data;
                showConfirmDialog(2, joinResult.getMsg());
            } else if (joinResult.getResult() == 20) {
                String card;
                if (cardType == 1) {
                    card = getString(R.string.pk_txt_card1);
                } else if (cardType == 2) {
                    card = getString(R.string.pk_txt_card2);
                } else if (cardType == 3) {
                    card = getString(R.string.pk_txt_card3);
                } else {
                    card = getString(R.string.pk_txt_card4);
                }
                showConfirmDialog(3, getString(R.string.pk_dialog_tips1) + card + getString(R.string.pk_dialog_tips2));
            } else if (joinResult.dollBus != null) {
                openDollGame(joinResult.dollBus);
            }
        }
        if (!joinResult.isState() && joinResult.getResult() == 10) {
            this.dollInfo = joinResult.data;
            showConfirmDialog(2, joinResult.getMsg());
        }
    }

    /**
     * Picks the game screen by machine type: 1 goes to the coin game, 11 to the virtual coin game,
     * and any other type of 2 or more to the arcade game. This activity finishes afterwards in
     * every case, including a type of 0 or less that opens no screen.
     */
    private void openDollGame(DollDeviceInfo data) {
        if (data.getType() == 1) {
            GameCoinActivity.start(this, data);
        } else if (data.getType() >= 2) {
            if (data.getType() == 11){
                GameVirtualCoinActivity.startActivityWithInfo(this, data);
            }else {
                GameArcadeActivity.start(this, data);
            }
        }
        finish();
    }

    /**
     * Preselects the first machine, so the join button works without opening the dropdown, then
     * builds the popup rows with the first row highlighted to match.
     */
    private void showBusList() {
        PkBusListBean busList = pkModel.getBusList();
        if (busList == null) {
            return;
        }
        List<BusInfo> list = busList.list;
        if (list != null && list.size() > 0) {
            selectedBus = busList.list.get(0);
            binding.pkSelect.setText(buildBusLabel(selectedBus));
        }
        populateBusList(busList.list);
    }

    private String buildBusLabel(BusInfo busInfo) {
        String str;
        // Types 1 and 11 get the coin-machine prefix and every other type gets the arcade prefix,
        // followed by busId, nickName and price with the times suffix.
        if (busInfo.type == 1 || busInfo.type == 11) {
            str = getString(R.string.pk_coins_mach) + busInfo.busId + " " + busInfo.nickName + " " + busInfo.price + getString(R.string.pk_cast_times);
        } else {
            str = getString(R.string.pk_arcde_mach) + busInfo.busId + " " + busInfo.nickName + " " + busInfo.price + getString(R.string.pk_cast_times);
        }
        return str;
    }

    private void showBusPopup() {
        // A new window is created on each open with the current popView; its width matches the
        // select field and its height is fixed at 200dp. Being focusable and not
        // outside-touchable, it takes input until a row is chosen.
        busPopup = new PopupWindow(popView, binding.pkSelect.getWidth(), DensityUtil.dp2px(this, 200));
        busPopup.setOutsideTouchable(false);
        busPopup.setFocusable(true);
        busPopup.showAsDropDown(binding.pkSelect);
    }

    private void populateBusList(List<BusInfo> list) {
        // Inflated again for each machine list, so earlier rows are dropped; createBusView adds
        // its rows to this binding, which is why the inflation must come first.
        popBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_bus_selecter, (ViewGroup) binding.getRoot(), false);
        popView = popBinding.getRoot();
        if (list == null || list.size() <= 0) {
            return;
        }
        // Rows are added in list order, and index 0 starts highlighted and recorded as
        // selectedView, in step with showBusList.
        for (int i = 0; i < list.size(); i++) {
            TextView textView = createBusView(list.get(i));
            if (i == 0) {
                textView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                this.selectedView = textView;
            }
        }
    }

    private TextView createBusView(BusInfo busInfo) {
        TextView bus = new TextView(this);
        bus.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 48)));
        bus.setGravity(Gravity.CENTER);
        bus.setTextSize(14);
        bus.setTextColor(getResources().getColor(R.color.black));
        bus.setText(buildBusLabel(busInfo));
        // Each row captures its own BusInfo and view, so a tap selects exactly that machine.
        bus.setOnClickListener(v -> onBusSelected(busInfo, bus, v));
        popBinding.tvContainer.addView(bus);
        return bus;
    }

    /**
     * Moves the highlight from the previously selected row to this one, updates the select field
     * and closes the popup; busPopup must exist, which holds because rows can only be tapped
     * inside it.
     */
    private void onBusSelected(final BusInfo busInfo, final TextView bus, View v) {
        selectedBus = busInfo;
        bus.setBackgroundColor(Color.parseColor("#f3f3f3"));
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.parseColor("#00000000"));
        }
        binding.pkSelect.setText(buildBusLabel(busInfo));
        selectedView = bus;
        busPopup.dismiss();
    }

    /**
     * Dispatches clicks by view id: back closes the screen, the select field opens the dropdown,
     * join asks for confirmation only when a machine is selected, and the rules button opens the
     * rules web page.
     */
    public void onPkJoinClick(View view) {
        int id = view.getId();
        if (id == R.id.textView9) {
            finish();
        } else if (id == R.id.pk_select) {
            showBusPopup();
        } else if (id == R.id.pk_do_join) {
            if (selectedBus != null) {
                showConfirmDialog(1, getString(R.string.pk_dialog_tips_join) + selectedBus.busId + " " + selectedBus.name + getString(R.string.pk_dialog_tips_join2));
            }
        } else if (id == R.id.pk_shuoming) {
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            String url = appCnf.getBaseUrl() + "app/rule/pk/rule.html";
            WebViewActivity.start(view.getContext(), getString(R.string.pk_title_shows), url);
        }
    }

    /**
     * Reuses one dialog instance. type decides both the confirm label and the action: 1 sends the
     * join request with a loading indicator, 2 opens the stored machine, 3 routes to recharge with
     * code 0; any other type falls back to the default label and only dismisses.
     */
    private void showConfirmDialog(int type, String content) {
        if (dialog == null) {
            dialog = new ConfirmDialog(this);
        }
        String confirmStr = getString(R.string.pk_sure_btn1);
        if (type == 1) {
            confirmStr = getString(R.string.pk_sure_btn2);
        } else if (type == 2) {
            confirmStr = getString(R.string.pk_sure_btn3);
        } else if (type == 3) {
            confirmStr = getString(R.string.pk_sure_btn4);
        }
        dialog.showConfirm(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    showLoading(getString(R.string.loading1));
                    if (selectedBus != null) {
                        pkModel.joinPk(selectedBus.busId, pkId, password);
                    }
                } else if (type == 2) {
                    if (dollInfo != null) {
                        openDollGame(dollInfo);
                    }
                } else if (type == 3) {
                    ARouter.getInstance().build("/user/recharge").withInt("code", 0).navigation();
                }
                dialog.dismiss();
            }
        }, content, null, null, confirmStr, null, R.mipmap.pic_q2, true);
    }
}
