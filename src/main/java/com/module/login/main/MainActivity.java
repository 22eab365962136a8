/*
 * Hosts the main three-tab screen and connects it to the login session, push messaging and a
 * MainModel that fetches sign-in, version, patch and account data. Tabs live in the fragments list
 * and are swapped by selectTab and showFragment. When the young flag is on, setJuvenileMode
 * rebuilds the whole list with restricted fragments. The model reports results as integer codes,
 * which onChanged turns into a sign-in dialog, an update check or the phone-binding screen.
 * Event-bus handlers update unread badges, follow MQTT connection changes and react to juvenile
 * mode toggles, while onDestroy drops the MQTT connection opened in onCreate.
 */
package com.module.login.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.game.GameFragment;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.message.IMTopic;
import com.module.im.message.MsgSwitchHelper;
import com.module.login.R;
import com.module.login.databinding.LoginLayoutMianBinding;
import com.module.old.activity.BindPhoneActivity;
import com.module.old.bean.UserSignInBean;
import com.module.other.juvenile.JuvenileOpenFragment;
import com.module.rank.RankingFragment;
import com.module.user.me.MeFragment;

import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.StatusBarHelper;
import alsaZa.IY1.il.display.ToastUtil;
import app.shared.common.entity.ChatMessage;
import alsaZa.IY1.il.patch.PatchVersionChecker;
import app.framework.common.observer.TimerSubscriber;
import com.module.common.viewmodel.ModelProvider;
import app.lib.im.device.DeviceManager;
import app.lib.im.device.bean.DeviceInfoBean;
import app.lib.im.mqtt.client.MqttAction;
import app.lib.im.mqtt.client.MqttManager;
import app.lib.im.mqtt.event.MqttEvent;
import app.shared.feature.juvenile.JuvenileModeEvent;
import app.lib.juvenile.mode.JuvenileReminder;
import app.lib.ui.dialog.signin.SignInDialog;
import app.lib.ui.listener.SignInListener;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through the router path as well as through start; the activity observes integer state
 * codes coming from MainModel.
 */
@Route(path = "/login/main")
public class MainActivity extends BaseActivity implements Observer<Integer> {
    private LoginLayoutMianBinding binding;
    /**
     * Once set up it always holds three entries indexed by tab: 0 home, 1 rank, 2 me, matching
     * updateTabs and onMainTabClick.
     */
    private List<Fragment> fragments;
    private MainModel mainModel;
    /**
     * -1 means no tab is shown yet, which lets the first selectTab(0) pass its same-tab check and
     * skips pausing a previous fragment.
     */
    private int currentTab = -1;
    private SignInDialog signInDialog;
    /**
     * True during the 500 ms window after a first back press.
     */
    private boolean exitPending = false;

    public static void start(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
    }

    /**
     * Shows the juvenile reminder at most once per day of month and remembers the last day in the
     * juvenile_day preference.
     */
    private void checkJuvenileDay() {
        Time time = new Time();
        time.setToNow(); // 取得系统时间。
        int day = time.monthDay;
        // While juvenile mode is on, no reminder is shown, but today is still saved so turning the
        // mode off later the same day does not trigger one.
        if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
            //青少年模式，重置每日提醒
            PrefsUtil.putInt("juvenile_day", day);
            return;
        }
        int saveDay = PrefsUtil.getInt("juvenile_day", 0);
        // Example: a saved 14 with today being the 15th shows the reminder and saves 15, and a
        // second launch on the 15th shows nothing. A fresh install reads 0, which never equals a
        // real day, so the first launch always reminds.
        if (day != saveDay) {
            JuvenileReminder.show(this);
            PrefsUtil.putInt("juvenile_day", day);
        }
    }

    /**
     * Called for state code 2; returns quietly if no version response has been stored yet.
     */
    private void showUpdateDialog() {
        AppVersionBean version = mainModel.getAppVersion();
        if (version == null) return;
        PatchVersionChecker.start(this, version);
    }

    /**
     * Commits one transaction per fragment so only the chosen index stays visible, then records
     * the tab and updates the tab bar. Any exception is swallowed, which leaves currentTab
     * unchanged.
     */
    private void showFragment(int position) {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (position == i) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
                transaction.commitAllowingStateLoss();
            }
            currentTab = position;
            updateTabs(position);
        } catch (Exception e) {
        }
    }

    /**
     * Called for state code 1 after the model has stored sign-in data. The dialog appears only
     * when signinStatus is not 1, and it is created once and reused on later calls.
     */
    private void showSignIn() {
        UserSignInBean signInInfo = mainModel.getSignInInfo();
        if (signInInfo == null) return;
        // a complete sign-in calendar has at least 12 awards
        if (signInInfo.awards == null || signInInfo.awards.size() < 12) {
            ToastUtil.show(getString(R.string.result_error));
            return;
        }
        if (signInInfo.signinStatus != 1) {
            if (signInDialog == null) {
                signInDialog = new SignInDialog(this, new SignInListener() {
                    @Override
                    public void onSignIn(int data, double redPacketAmt) {

                    }
                });
            }
            // The first award carries the playing description so the dialog can show it alongside
            // the award list.
            signInInfo.awards.get(0).setPlayingDesc(signInInfo.playingDesc);
            signInDialog.showAwards(signInInfo.awards, false);
        }
    }

    private void initPush() {
        MqttManager.getInstance().connect(this,
                UserInfoManager.getInstance().getUid(),
                false);
        registerDevice();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        boolean isOpen = UserInfoManager.getInstance().getUserInfo().getYoung() == 1;
        if (isOpen) {
            currentTab = 0;
            setJuvenileMode(true);
        } else {
            fragments.add(new GameFragment());
            fragments.add(new RankingFragment());
            fragments.add(new MeFragment());
            selectTab(0);
        }

    }

    /**
     * Ignores out-of-range positions and the tab already shown. The outgoing fragment gets
     * onPause, and an incoming fragment that is already added gets onResume called directly. A new
     * fragment is added to login_main_container in a transaction committed with state loss
     * allowed, so a switch after state saving does not throw.
     */
    private void selectTab(int position) {
        if (position >= fragments.size() || currentTab == position) return;
        try {
            Fragment fragment = fragments.get(position);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentTab != -1) {
                fragments.get(currentTab).onPause();
            }
            if (fragment.isAdded()) {
                fragment.onResume();
            } else {
                transaction.add(R.id.login_main_container, fragment);
            }
            showFragment(position);
            transaction.commitAllowingStateLoss();
            // The light status bar flag exists only from API 23, so older versions skip this; the
            // flags are reapplied on every switch.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView()
                           .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } catch (Exception e) {
        }

    }

    private void updateTabs(int position) {
        binding.mainTabHome.setSelected(position == 0);
        binding.mainTabRank.setSelected(position == 1);
        binding.mainTabMe.setSelected(position == 2);
    }

    /**
     * Example: 0 hides the badge, 7 shows "7" and 150 shows "99+".
     */
    private void updateChatMsgNum(int num) {
        binding.chatMsgNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        binding.chatMsgNum.setText(num > 99 ? "99+" : num + "");
    }

    /**
     * Replaces all three fragments: three separate JuvenileOpenFragment instances when open,
     * otherwise the normal tabs. currentTab is kept, so the same position is shown again. On first
     * setup the list is empty, so the hide step is skipped.
     */
    private void setJuvenileMode(boolean isOpen) {
        // The old fragment at the current position is hidden before the list is cleared, because
        // the cleared instances can no longer be reached afterwards.
        if (currentTab < fragments.size()) {
            Fragment fragment = fragments.get(currentTab);
            fragment.onPause();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commitAllowingStateLoss();
        }
        fragments.clear();
        fragments.add(isOpen ? new JuvenileOpenFragment() : new GameFragment());
        fragments.add(isOpen ? new JuvenileOpenFragment() : new RankingFragment());
        fragments.add(isOpen ? new JuvenileOpenFragment() : new MeFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(currentTab);
        if (fragment.isAdded()) {
            fragment.onResume();
        } else {
            transaction.add(R.id.login_main_container, fragment);
        }
        showFragment(currentTab);
        transaction.commitAllowingStateLoss();
    }

    private void registerDevice() {
        DeviceInfoBean deviceBean = new DeviceInfoBean(UserInfoManager.getInstance().getUid(),
                UserInfoManager.getInstance().getLoginKey(),
                0,
                ActivityTracker.getVersionCode(this),
                ActivityTracker.getVersionName(this),
                ActivityTracker.getDeviceId(this));
        DeviceManager.getInstance().setDeviceInfo(deviceBean);
        DeviceManager.getInstance().register();
    }

    /**
     * Refreshes the chat badge when the user is outside a chat room, and always for type -100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        if (!MsgSwitchHelper.inChatRoom || bean.type == -100) updateChatMsgNum(bean.unReadCount);
    }

    @Override
    public void onChanged(Integer integer) {
        // Codes come from MainModel.setState: 1 after sign-in info loads, 2 after a successful
        // version response, 3 when the account check reports result 101. Other values are ignored.
        switch (integer) {
            case 1:
                showSignIn();
                break;
            case 2:
                showUpdateDialog();
                break;
            case 3:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // a second press within 500 ms exits
        if (!exitPending) {
            // The first press only arms the window and shows a toast asking for another press.
            exitPending = true;
            ToastUtil.show("再次点击退出程序");
            // When the 500 ms timer emits, the subscriber clears the flag, so a later press starts
            // over.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new TimerSubscriber<Long>() {
                @Override
                public void onValue(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                    exitPending = false;
                }
            });
            return;
        }
        // exitNeedKillProcess is inherited from BaseActivity and decides between killAppProcess
        // and normal back handling.
        if (exitNeedKillProcess) {
            killAppProcess();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setup(this, false);
        // The binding must exist before initFragments, because showFragment calls updateTabs,
        // which reads the tab views.
        binding = DataBindingUtil.setContentView(this, R.layout.login_layout_mian);

        initFragments();
        // "my dolls" empty page button: back to this screen's home tab
        new com.module.old.broadcast.BaseReceiver(this, "com.module.old.action.jump_home", intent -> {
            selectTab(0);
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        });

        // This activity is registered as observer before loadSignInInfo, so the sign-in code is
        // delivered here once that request succeeds.
        mainModel = ModelProvider.get(this, MainModel.class);
        mainModel.observe(this, this);
        mainModel.loadSignInInfo();

        // The system message badge starts from the count saved in preferences; receiveMsm rereads
        // the same key later.
        int systemNum = PrefsUtil.getInt("system_message_count", 0);
        binding.msgNum.setVisibility(systemNum > 0 ? View.VISIBLE : View.GONE);
        if (systemNum > 0) {
            binding.msgNum.setText(systemNum + "");
        }

        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Storage permission is requested with request code 1.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        ActivityTracker.track(this);
        // These steps start the account check, the daily juvenile reminder, the push connection
        // and the real-name check. Their results arrive later through onChanged and MQTT events.
        mainModel.checkAccountStatus();
        checkJuvenileDay();
        initPush();
        if (UserInfoManager.getInstance().needCheckRealName()) {
            RealNameAuthActivity.start(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initPush from onCreate, so the push connection ends with this screen.
        MqttManager.getInstance().disconnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileModeEvent event) {
        // The fragment list is rebuilt at the current tab position whenever juvenile mode is
        // switched.
        setJuvenileMode(event.open);
    }

    /**
     * Bound to the three tab views, whose ids map to positions 0, 1 and 2.
     */
    public void onMainTabClick(View view) {
        if (view.getId() == R.id.main_tab_home) {
            selectTab(0);
        } else if (view.getId() == R.id.main_tab_rank) {
            selectTab(1);
        } else if (view.getId() == R.id.main_tab_me) {
            selectTab(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(MqttEvent msg) {
        // Subscribes to the global message topic both on first connect and on reconnect, so
        // messages keep arriving after a dropped link. Other actions are only logged, and any
        // exception is swallowed.
        try {
            String action = msg.getAction();
            String data = msg.getData();
            if ("com.xiehou360.im.mei.mqtt.connectSuccess".equals(action)) {
                MqttManager.getInstance().subscribe(IMTopic.globalMsgTopic(),
                        IMTopic.globalMsgOps(),
                        new MqttAction.Listener() {
                            @Override
                            public void onFailure(MqttAction.Token token, Exception e) {
                                DebugLog.debug("im onFail", e.getLocalizedMessage());
                            }

                            @Override
                            public void onSuccess(MqttAction.Token token) {
                                DebugLog.info("im onSuccess");
                            }
                        });
            } else if ("com.xiehou360.im.mei.mqtt.connectFail".equals(action)) {
                DebugLog.info("mqtt_state:MQTT_CONNECT_FAIL" + data);
            } else if ("com.xiehou360.im.mei.mqtt.disconnect".equals(action)) {
                DebugLog.info("mqtt_state:MQTT_DISCONNECT" + data);
            } else if ("com.xiehou360.im.mei.mqtt.deliveryComplete".equals(action)) {
                DebugLog.info("mqtt_state:MQTT_DELIVERY_COMPLETE" + data);
            } else if ("com.xiehou360.im.mei.mqtt.reconnect".equals(action)) {
                DebugLog.info("mqtt_state:MQTT_RECONNECT" + data);
                MqttManager.getInstance().subscribe(IMTopic.globalMsgTopic(),
                        IMTopic.globalMsgOps(),
                        new MqttAction.Listener() {
                            @Override
                            public void onFailure(MqttAction.Token token, Exception e) {
                                DebugLog.debug("im onFail", e.getLocalizedMessage());
                            }

                            @Override
                            public void onSuccess(MqttAction.Token token) {
                                DebugLog.info("im onSuccess");
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the app version, which can lead to code 2, and
        // checks for a patch.
        mainModel.loadAppVersion();
        mainModel.checkPatch();
        int exitApp = PrefsUtil.getInt("exit_app", 0);
        if (exitApp == 1) {
            // The exit_app flag is reset before finishing, so the next start of this screen is not
            // closed again.
            PrefsUtil.putInt("exit_app", 0);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(ChatMessage ChatMessage) {
        // Only type 50 is handled. The badge number comes from the saved preference count, not
        // from the message itself.
        DebugLog.debug("receiveMsm ", ChatMessage.getType());
        int type = ChatMessage.getType();
        if (type != 50) {
            return;
        }
        int systemNum = PrefsUtil.getInt("system_message_count", 0);
        DebugLog.debug("count: ", systemNum);
        binding.msgNum.setVisibility(systemNum > 0 ? View.VISIBLE : View.GONE);
        if (systemNum > 0) {
            binding.msgNum.setText(systemNum + "");
        }
    }
}
