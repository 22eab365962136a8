/*
 * Profile tab screen. It fills its header views from the cached user in UserInfoManager, shows an
 * unread system-message badge taken from preferences, and sends taps on its rows to other
 * activities. It registers itself as the Observer of a UserModel: onResume asks the model for
 * fresh coin data, and when the model dispatches STATE_INIT, updateCoin copies the level and coin
 * into the views and back into the cached User. The badge is also redrawn when an EventBus
 * NotificationEvent with code 50 arrives on the main thread. onCreateView must run before any
 * refresh, because every refresh method uses binding.
 */
package com.module.user.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import app.mqtt.codes.BR;
import androidx.lifecycle.Observer;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.base.BaseFragment;
import com.module.common.user.User;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.me.InviteCodeActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.other.setting.SettingActivity;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.bill.card.CardPackageActivity;
import com.module.user.databinding.UserFragmentMeBinding;
import com.module.user.recharge.RechargeActivity;

import alsaZa.IY1.il.display.PrefsUtil;
import lib.core.common.display.StringUtils;
import lib.core.common.event.NotificationEvent;
import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.patch.RegionFlags;
import com.module.common.viewmodel.ModelProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements Observer<Integer> {

    /**
     * Null until onCreateView inflates the layout.
     */
    private UserFragmentMeBinding binding;
    private UserModel viewModel;

    private void refreshUserInfo() {
        User user = UserInfoManager.getInstance().getUserInfo();
        ImageBindingAdapter.loadImage(binding.userPhoto, user.getHead(), R.mipmap.pic_avatar_round);
        binding.userName.setText(user.getName());
        // Joining with "" turns the numeric uid and coin into decimal text, so a coin of 120 shows
        // "120". Passing an int directly would make setText treat it as a resource id.
        binding.userId.setText("" + user.getUid());
        binding.money.setText("" + user.getCoin());
        // A value of 2 counts as verified (see the comment in onClick). It shows the verified
        // string in a fixed colour; any other value shows the not-verified string in
        // dec_text_color.
        if (UserInfoManager.getInstance().getCertificate() == 2) {
            binding.userRealNameState.setText(getString(R.string.user_real_name_state));
            binding.userRealNameState.setTextColor(Color.parseColor("#212c68"));
        } else {
            binding.userRealNameState.setText(getString(R.string.user_real_name_state_not));
            binding.userRealNameState.setTextColor(getResources().getColor(R.color.dec_text_color));
        }
    }

    private void refreshAll() {
        refreshUserInfo();
        // Reads the count from preferences, with 0 when the key is absent. A count of 0 or less
        // hides the badge; 3 shows "3".
        int count = PrefsUtil.getInt("system_message_count", 0);
        binding.msgNum.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        // The text changes only while the badge is visible, so a hidden badge keeps its old text.
        if (count > 0) {
            binding.msgNum.setText("" + count);
        }
    }

    private void updateCoin() {
        UserCoinBean coinBean = viewModel.getCoinBean();
        // Stays null until the model's first successful fetch, so any earlier call leaves the
        // views alone.
        if (coinBean == null) {
            return;
        }
        if(!StringUtils.isEmpty(coinBean.level)){
            binding.levelTV.setText(coinBean.level);
        } else {
            // Falls back to the literal "user" when the level is empty.
            binding.levelTV.setText("user");
        }
        binding.money.setText("" + coinBean.coin);
        // Writes the coin back to the cached User, so the next refreshUserInfo shows this value
        // rather than the older one.
        UserInfoManager.getInstance().getUserInfo().setCoin(coinBean.coin);
    }

    /**
     * Dispatches on the tapped view's id. Each branch opens one screen, and ids that match no
     * branch do nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.rechargeRl){
            RechargeActivity.start(getContext(), 0);

        } else if (v.getId() == R.id.aboutUs) {
            AboutAppActivity.start(getActivity());

        } else if (v.getId() == R.id.userAgreement2) {
            // The agreement URL is the app config's base URL followed by
            // RegionFlags.agreementPath, opened in a WebViewActivity with a fixed title.
            String agreementUrl = UserInfoManager.getInstance().getAppCnf().getBaseUrl() + RegionFlags.agreementPath;
            WebViewActivity.start(getActivity(), "用户协议", agreementUrl);
        } else if (v.getId() == R.id.userAgreement) {
            PrivacySettingActivity.start(getActivity());

        } else if (v.getId() == R.id.inviteRl) {
            startActivity(new Intent(getContext(), InviteCodeActivity.class));

        } else if (v.getId() == R.id.msgRl) {
            startActivity(new Intent(getContext(), SystemMessageActivity.class));
        } else if (v.getId() == R.id.imRl) {
            FriendsActivity.start(getActivity());
        } else if (v.getId() == R.id.setRl) {
            SettingActivity.start(getActivity());
        } else if (v.getId() == R.id.billRl) {
            UserBillActivity.start(getActivity());
        } else if (v.getId() == R.id.userPhoto) {
            UserInfoEditActivity.start(getActivity());
        } else if (v.getId() == R.id.card_package) {
            CardPackageActivity.start(getActivity());
        } else if (v.getId() == R.id.invite_reward) {
            startActivity(new Intent(getContext(), InviteRewardActivtiy.class));
        } else if (v.getId() == R.id.userRealName) {
            // Verified users stay on this screen instead of opening the verification flow.
            if (UserInfoManager.getInstance().getCertificate() == 2) { // 实名制认证过
                return;
            }
            RealNameAuthActivity.start(getContext());
        } else if (v.getId() == R.id.language_ll) {
            LanguageSelectedActivity.start(getActivity());
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Only STATE_INIT triggers a refresh; other states are ignored.
        if (integer == UserModel.STATE_INIT) {
            updateCoin();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_fragment_me, container, false);
        // This fragment is passed twice to observe, and states the model dispatches then arrive in
        // onChanged.
        viewModel = ModelProvider.of(this, UserModel.class);
        viewModel.observe(this, this);
        // Sets the layout's target variable to this fragment.
        binding.setVariable(BR.target, this);
        // The language row is not one of the binding's click views, so it is joined here.
        binding.getRoot().findViewById(R.id.language_ll).setOnClickListener(this::onClick);
        // Fills the views before the first display. Level and coin change only later, when the
        // model reports.
        refreshAll();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached values show at once; fetchCoinInfo then replaces coin and level when its
        // response arrives.
        refreshUserInfo();
        viewModel.fetchCoinInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(NotificationEvent notification){
        // Other notification codes are ignored; code 50 makes the badge re-read its count from
        // preferences.
        if (notification.getCode() != 50) {
            return;
        }
        int count = PrefsUtil.getInt("system_message_count", 0);
        binding.msgNum.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        if (count > 0) {
            binding.msgNum.setText("" + count);
        }
    }
}
