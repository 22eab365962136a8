/*
 * Collects a four-character password through an input whose length drives four dot views, then
 * calls JuvenileApi.setYoungMode to turn the mode on or off. The integer extra "type" passed to
 * start picks the flow: 1 turns the mode on after one entry, 2 turns it off, and 3 asks for the
 * password twice before turning it on. In mode 3, step and password carry the first entry across
 * the two steps, and both the back view and the system back key return from step 2 to step 1. A
 * successful reply updates the cached user info, sends a JuvenileModeEvent and finishes the
 * screen.
 */
package com.module.other.juvenile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenilePasswordBinding;


import org.greenrobot.eventbus.EventBus;
import app.shared.feature.juvenile.JuvenileApi;
import app.shared.feature.juvenile.JuvenileModeEvent;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;

public class JuvenilePasswordActivity extends BaseActivity{
    /**
     * type should be 1, 2 or 3; any other value leaves the title and button text at their layout
     * defaults and makes the confirm button do nothing.
     */
    public static void start(Context context, int type) {
        Intent fintent_start = new Intent(context, JuvenilePasswordActivity.class);
        fintent_start.putExtra("type",type);
        context.startActivity(fintent_start);  // 执行跳转
    }

    private ActivityJuvenilePasswordBinding binding;
    private JuvenileApi userApi;

    // 1 开启青少年模式  2 关闭青少年模式  3 设置密码模式
    private int mode = 0;
    // 设置密码步骤
    private int step = 1;
    /**
     * Null until step 1 of mode 3 completes; it then holds the first entry while step is 2 and is
     * reset to an empty string on going back or on a mismatch.
     */
    private String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_password);
        userApi = ServiceCreator.create(JuvenileApi.class);
        init();
    }

    private void init() {
        binding.juvenilePwInputClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, so the dots always follow the current
                // text length.
                refreshDots(JuvenilePasswordActivity.this, s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ActivityTracker.showKeyboard(this, binding.juvenilePwInputClick);
        // A missing extra falls back to mode 1.
        mode = getIntent().getIntExtra("type",1);
        // textView6 and juvenileKefu are visible only in mode 2.
        binding.textView6.setVisibility(mode==2?View.VISIBLE:View.GONE);
        binding.juvenileKefu.setVisibility(mode==2?View.VISIBLE:View.GONE);
        if (mode==1){
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        }else if (mode ==2){
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_close));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        }else if (mode ==3){
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            step = 1;
        }
    }

    public static void refreshDots(JuvenilePasswordActivity activity, int length) {
        activity.updatePasswordDots(length);
    }

    /**
     * Each dot is filled once the input has at least as many characters as its position: for
     * length 2, dots 1 and 2 use shape_juvenile_pw_p and dots 3 and 4 use shape_juvenile_pw_n. Any
     * length above 4 fills all four.
     */
    private void updatePasswordDots(int length) {
        binding.juvenilePwInput1.setBackgroundResource(length>=1?R.drawable.shape_juvenile_pw_p:R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput2.setBackgroundResource(length>=2?R.drawable.shape_juvenile_pw_p:R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput3.setBackgroundResource(length>=3?R.drawable.shape_juvenile_pw_p:R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput4.setBackgroundResource(length>=4?R.drawable.shape_juvenile_pw_p:R.drawable.shape_juvenile_pw_n);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityTracker.hideKeyboard(this, binding.juvenilePwInputClick);
    }

    public void onJuvenilePwClick(View ev){
        int id = ev.getId();
        if (id == R.id.juvenile_back){
            // In step 2 of mode 3 the back view does not close the screen: it puts the first entry
            // back into the input, clears password and returns to step 1.
            if (mode==3&&step==2){
                binding.juvenilePwTitle.setText(getString(R.string.title_young_set_password));
                binding.juvenilePwBtn.setText(getString(R.string.next));
                binding.juvenilePwInputClick.setText(password);
                password = "";
                step = 1;
            }else finish();
        }else if (id == R.id.juvenile_pw_btn){
            if (mode==1){
                // 开启
                savePassword(true);
            }else if (mode==2){
                // 关闭
                savePassword(false);
            }else if (mode==3){
                // 设置密码
                submitPassword();
            }
        }else if (id == R.id.juvenile_kefu){
            FriendsActivity.start(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (mode==3&&step==2){
            binding.juvenilePwTitle.setText(getString(R.string.young_need_ps));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            binding.juvenilePwInputClick.setText(password);
            password = "";
            step = 1;
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Modes 1 and 2 end here, and so does mode 3 after a matching confirmation; open selects 1 or
     * 0 for the request. Input shorter than 4 characters is rejected with a toast before any
     * request is made.
     */
    private void savePassword(boolean open) {
        String passwordTemp = binding.juvenilePwInputClick.getEditableText().toString();
        if (passwordTemp.length()<4){
            ToastUtil.show(getString(R.string.young_input_password));
            return;
        }
        userApi.setYoungMode(open?1:0,passwordTemp)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull RequestBean requestBean) {
                        // Local data changes only when the reply state is true; otherwise the
                        // server message is shown and the screen stays open so the user can try
                        // again.
                        if (requestBean.isState()){
                            UserInfoManager.getInstance().getUserInfo().setYoung(open?1:0);
                            // Sends a JuvenileModeEvent carrying the new state through EventBus.
                            EventBus.getDefault().post(new JuvenileModeEvent(open));
                            finish();
                        }else{
                            ToastUtil.show(requestBean.getMsg());
                        }
                    }
                });
    }

    private void submitPassword() {
        // Makes sure the two-step flow runs only in mode 3.
        if (mode != 3) {
            return;
        }

        if (step == 1) {
            // 第一步：输入初始密码
            String passwordTemp = binding.juvenilePwInputClick.getEditableText().toString();
            if (passwordTemp.length() < 4) {
                ToastUtil.show(getString(R.string.young_input_password));
                return;
            }

            // 记录密码并进入确认步骤
            binding.juvenilePwTitle.setText(getString(R.string.young_input_ps_again));
            binding.juvenilePwBtn.setText(getString(R.string.young_sure_open));
            // Stores the text that was just checked, then clears the input so the dots reset for
            // the confirmation entry.
            password = binding.juvenilePwInputClick.getEditableText().toString();
            binding.juvenilePwInputClick.setText("");
            step = 2;
        } else if (step == 2) {
            // 第二步：确认密码
            String passwordTemp = binding.juvenilePwInputClick.getEditableText().toString();
            if (passwordTemp.length() < 4) {
                ToastUtil.show(getString(R.string.young_input_password));
                return;
            }

            // 验证两次密码是否一致
            if (password.equals(passwordTemp)) {
                // 密码一致，保存密码
                savePassword(true);
            } else {
                // 密码不一致，重置为第一步
                ToastUtil.show(getString(R.string.young_input_ps_again));
                binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
                binding.juvenilePwBtn.setText(getString(R.string.next));
                // On a mismatch both entries are dropped and the flow starts over at step 1 with
                // an empty input.
                binding.juvenilePwInputClick.setText("");
                password = "";
                step = 1;
            }
        }
    }
}
