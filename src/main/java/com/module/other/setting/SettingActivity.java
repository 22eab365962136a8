/*
 * Settings screen that shows the sound toggles and version status, handles the account actions,
 * and routes taps to other screens. onCreate binds the layout, gets a SettingModel from
 * ModelProvider and registers this activity as its Integer observer before init starts the version
 * check. When the check succeeds it sets STATE_UPDATED, which reaches onChanged and refreshes the
 * version label. The music and sound switches read and write the isMusic and isSound preferences
 * directly. The logout confirmation ends in doLogout, the close-account one once the server has
 * closed the account.
 */
package com.module.other.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.auth.FirebaseAuth;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.old.widget.SlideSwitch;
import com.module.common.web.WebViewActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.SelectAddressActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.R;
import com.module.other.databinding.ActivitySettingBinding;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;

import org.greenrobot.eventbus.EventBus;

import alsaZa.IY1.il.display.PrefsUtil;
import com.module.common.viewmodel.ModelProvider;
import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.patch.PatchVersionChecker;
import alsaZa.IY1.il.patch.RegionFlags;
import lib.base.common.patch.AppItemInfo;
import app.core.base.dialog.LoadingDialog;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements Observer<Integer> {
    private ActivitySettingBinding binding;
    private SettingModel model;
    /**
     * Created lazily and shared by the logout and close-account confirmations. The isShowing check
     * stops a second confirm from opening while one is already visible.
     */
    private LoadingDialog dialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void showClearCacheDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.showConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doLogout runs from onChanged once the server has closed the account.
                    model.closeAccount();
                }
            }, getString(R.string.setting_dialog_cleanup), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel path only closes the dialog and changes no state.
                    dialog.dismiss();
                }
            }, getString(R.string.cancel), getString(R.string.sure), getString(R.string.setting_apply));
        }
    }

    /**
     * Called only after the model reports STATE_UPDATED. A null bean means no reply has been
     * stored yet. A null versionInfo means the label reads as up to date. Otherwise the label gets
     * the new-version text and a highlight color. Nothing here resets that color later.
     */
    private void updateVersionInfo() {
        AppVersionBean bean = model.getVersionBean();
        if (bean == null) {
            return;
        }
        if (bean.versionInfo == null) {
            binding.versionInfoTv.setText(getString(R.string.setting_toast_is_new_version));
        } else {
            binding.versionInfoTv.setText(getString(R.string.setting_toast_diacover_new_version));
            binding.versionInfoTv.setTextColor(Color.parseColor("#D70000"));
        }
    }

    private void openVersionInfo() {
        AppItemInfo bean = model.getVersionBean().versionInfo;
    }

    private void showLogoutDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.showConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLogout();
                }
            }, getString(R.string.setting_dialog_logout), null, getString(R.string.cancel), getString(R.string.sure), null);
        }
    }

    /**
     * Clears the user through UserInfoManager first, then picks the login route from
     * RegionFlags.useGoogleLogin. When that flag is set, /google/login is opened and Firebase
     * sign-out also runs; otherwise /login/select is opened. Finally a CommonOpt with type 100 is
     * posted on the default EventBus for subscribers outside this screen.
     */
    private void doLogout() {
        // 退出登录的操作
        UserInfoManager.getInstance().logout();
        if (RegionFlags.useGoogleLogin) {
            ARouter.getInstance().build("/google/login").navigation();
            FirebaseAuth.getInstance().signOut();
        } else {
            ARouter.getInstance().build("/login/select").navigation();
        }
        CommonOpt opt = new CommonOpt();
        opt.type = 100;
        EventBus.getDefault().post(opt);
    }

    private void init() {
        AppConfig info = UserInfoManager.getInstance().getAppCnf();
        binding.contactGroup.setText(info.getContactGroup());
        // Both switches show as on when their preference has never been written.
        binding.bgMusicSwitch.setState(PrefsUtil.getBoolean("isMusic", true));
        binding.soundSwitch.setState(PrefsUtil.getBoolean("isSound", true));

        binding.bgMusicSwitch.setSlideListener(new SlideSwitch.SlideListener() {

            @Override
            public void open() {
                // Each listener writes its key immediately, so the choice persists without a
                // separate save step.
                PrefsUtil.put("isMusic", true);
            }

            @Override
            public void close() {
                PrefsUtil.put("isMusic", false);
            }
        });
        binding.soundSwitch.setSlideListener(new SlideSwitch.SlideListener() {

            @Override
            public void open() {
                PrefsUtil.put("isSound", true);
            }

            @Override
            public void close() {
                PrefsUtil.put("isSound", false);
            }
        });
        //清除缓存
        binding.cacheSize.setText("0M");
        //检查是否有版本升级
        model.checkAppVersion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        model = ModelProvider.get(this, SettingModel.class);
        // Registered before init calls checkAppVersion, so the status set on a successful reply is
        // delivered to this activity.
        model.observe(this, this);

        init();
    }

    @Override
    public void onChanged(Integer status) {
        // The Integer is unboxed for this comparison. STATE_SAVED, set after feedback is
        // submitted, is ignored here.
        if (status == SettingModel.STATE_UPDATED) {
            updateVersionInfo();
        } else if (status == SettingModel.STATE_CLOSED) {
            doLogout();
        }
    }

    public void onSettingClick(View view) {
        int id = view.getId();
        if (id == R.id.setting_back) {
            finish();
        } else if (id == R.id.loginOut) {
            showLogoutDialog();
        } else if (id == R.id.agreement_tv) {
            WebViewActivity.start(this, getString(R.string.close_account_agreement), RegionFlags.CLOSE_ACCOUNT_AGREEMENT_URL);
        } else if (id == R.id.close_account) {
            showClearCacheDialog();
        } else if (id == R.id.version_ll) {
            //版本升级
            new PatchVersionChecker().check(10);
            // PatchVersionChecker runs on every tap. After it, the tap does nothing more if the
            // model has no version reply yet. With a reply, a non-null versionInfo goes to
            // openVersionInfo; otherwise an up-to-date toast is shown.
            if (model.getVersionBean() == null) return;
            if (model.getVersionBean().versionInfo != null) {
                openVersionInfo();
            } else {
                Toast.makeText(this, getString(R.string.setting_toast_is_new_version), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.contact) {
            //关于我们
            AboutAppActivity.start(this);
        } else if (id == R.id.feedback) {
            //反馈问题
            FeedBackActivity.start(this);
        } else if (id == R.id.package_rl) {
            startActivity(new Intent(this, MyDollActivity.class));
        } else if (id == R.id.address_rl) {
            startActivity(new Intent(this, SelectAddressActivity.class));
        } else if (id == R.id.juvenile_item) {
            // A young value of 1 opens JuvenilePasswordActivity with argument 2; any other value
            // opens JuvenileSettingActivity.
            if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1)
                JuvenilePasswordActivity.start(this, 2);
            else
                JuvenileSettingActivity.start(this);
        } else if (id == R.id.language_ll) {
            LanguageSelectedActivity.start(this);
        }
    }
}
