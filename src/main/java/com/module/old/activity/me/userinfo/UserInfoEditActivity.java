/*
 * Lets the signed-in user edit their nickname, birthday and gender, and replace their avatar. The
 * views are filled from the cached user info in UserInfoManager. Each edit compares the new value
 * with the one stored in UserPrefs and sets one of three changed flags, and the title-bar save
 * button is enabled only while at least one flag is set. Saving posts only the flagged fields, and
 * the request callbacks forward their results as Messages to messageHandler, which updates the
 * cache and clears the flags on the UI thread. Avatar changes run separately: pick an image, fetch
 * an upload token, upload the file, then show the local file.
 */
package com.module.old.activity.me.userinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserInfo;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.old.requestengine.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.dialog.LoadingDialog;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.TextDecoder;
import alsaZa.IY1.il.display.ToastUtil;
import app.base.common.image.ImageBindingAdapter;
import app.core.base.patch.AppConfig;
import app.form.dialog.ActionSheetDialog;
import app.core.lib.form.dialog.BirthdayPopup;
import app.core.lib.form.picker.DatePickerPopup;
import com.module.core.media.MediaType;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.share.db.UserPrefs;
import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import lib.cloud.upload.storage.QiniuUploader;
import lib.cloud.upload.storage.UploadConfig;
import lib.cloud.upload.zone.UploadZone;
import lib.cloud.upload.http.UploadResult;
import lib.cloud.upload.storage.UploadOptions;
import lib.cloud.upload.storage.UploadCompletionHandler;

import org.json.JSONObject;

public class UserInfoEditActivity extends BaseActivity implements RequestCallback, View.OnClickListener {
    private LinearLayout headLayout;
    private ImageView defaultAvatarView;
    private ImageView avatarView;
    private EditText nickEdit;
    private LinearLayout birthdayLayout;
    private TextView birthdayText;
    private LinearLayout genderLayout;
    private TextView genderText;

    /**
     * birthdayPicker holds the date controls inside birthdayPopView, and datePopup is the popup
     * that displays that same view, so both must share the one inflated view.
     */
    private DatePickerPopup birthdayPicker;
    private BirthdayPopup datePopup;
    private ActionSheetDialog genderPicker;

    /**
     * Created lazily on the first avatar pick and reused after that; each exit path of the upload
     * dismisses it, separately from the showLoading spinner used for saving.
     */
    private LoadingDialog loadingDialog2;
    private View birthdayPopView;
    /**
     * Each flag is true only while its field differs from the value stored in UserPrefs;
     * saveUserInfo sends only flagged fields and the 1103 handler resets all three.
     */
    private boolean nameChanged;
    private boolean birthdayChanged;
    private boolean genderChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initHandler must run before any request can call back into messageHandler, and findViews
        // must run before setupViews, which uses the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_activity);
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        titleTv.setText(getString(R.string.title_edit_user_info));
        titleRightTv.setText(getString(R.string.btn_save));
        // Save starts disabled and is enabled only once an edit sets a changed flag.
        titleRightTv.setEnabled(false);
        titleRightTv.setVisibility(View.VISIBLE);
        headLayout = (LinearLayout) findViewById(R.id.head_ll);
        defaultAvatarView = (ImageView) findViewById(R.id.userDefault);
        avatarView = (ImageView) findViewById(R.id.userPhoto);
        nickEdit = (EditText) findViewById(R.id.nick);
        birthdayLayout = (LinearLayout) findViewById(R.id.birthdayLL);
        birthdayText = (TextView) findViewById(R.id.birthday_tv);
        genderLayout = (LinearLayout) findViewById(R.id.genderLL);
        genderText = (TextView) findViewById(R.id.gender);

        // Inflated once and reused every time the birthday picker opens.
        birthdayPopView = View.inflate(this, R.layout.pop_select_birthday, null);
        birthdayPicker = new DatePickerPopup(birthdayPopView, UserInfoEditActivity.this);
        datePopup = new BirthdayPopup(this);

        genderPicker = new ActionSheetDialog(this);

        // Tapping the page background hides the soft keyboard shown for the nickname field.
        findViewById(R.id.parent_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.hideInputMethod(UserInfoEditActivity.this, nickEdit);
            }
        });
    }

    @Override
    public void setupViews() {
        super.setupViews();

        leftImgButton.setOnClickListener(UserInfoEditActivity.this);
        birthdayLayout.setOnClickListener(UserInfoEditActivity.this);
        genderLayout.setOnClickListener(UserInfoEditActivity.this);
        headLayout.setOnClickListener(UserInfoEditActivity.this);
        titleRightTv.setOnClickListener(UserInfoEditActivity.this);
        // Initial values come from UserInfoManager's cached info, while the change checks compare
        // against the UserPrefs keys "name", "birthday" and "gender".
        ImageBindingAdapter.loadImage(avatarView, UserInfoManager.getInstance().getUserInfo().getHead(),
                R.mipmap.pic_avatar_round);
        nickEdit.setText(UserInfoManager.getInstance().getUserInfo().getName());
        birthdayText.setText(TextDecoder.formatDate(UserInfoManager.getInstance().getUserInfo().getBirthday()));

        LogUtil.setGenderText(UserInfoManager.getInstance().getUserInfo().getGender(), genderText);
        // The watcher is attached after the initial setText above, so filling the field does not
        // set nameChanged; later setText calls do trigger it.
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the stored name is "Ann" and the user types "Anne", so nameChanged
                // becomes true; deleting back to "Ann" makes it false, and save is disabled again
                // if no other flag is set.
                if (!UserPrefs.getString(CommonApplication.getInstance(), "name", "").equals(s.toString()))
                    nameChanged = true;
                else
                    nameChanged = false;
                // The same enable rule is repeated in applyGender and BirthdayPickListener, so all
                // three copies must stay in step.
                if (birthdayChanged || genderChanged || nameChanged) {
                    titleRightTv.setEnabled(true);
                } else {
                    titleRightTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.birthdayLL) {
            LogUtil.hideInputMethod(UserInfoEditActivity.this, nickEdit);
            showBirthdayPicker();
        } else if (id == R.id.genderLL) {
            if (genderPicker == null) {
                genderPicker = new ActionSheetDialog(this);
            }
            // The options come from the choose_gender array, and the trimmed current label is
            // passed along; a fresh OptionItemClickListener is attached on every open.
            genderPicker.showItems(getResources().getStringArray(R.array.choose_gender), R.string.gender,
                    genderText.getText().toString().trim());
            genderPicker.setOnItemClickListener(new OptionItemClickListener("genderon"));
        } else if (id == R.id.head_ll) {
            pickAvatar();
        } else if (id == R.id.title_right_tv) {
            saveUserInfo();
        }
    }

    @Override
    public void onRequestError(String errorMsg, String callferName, int code, int what, int arg1, int arg2) {
        Message errmsg = new Message();
        errmsg.what = 100000;
        errmsg.obj = errorMsg;
        errmsg.arg1 = code;
        errmsg.arg2 = what;
        messageHandler.sendMessage(errmsg);
    }

    @Override
    public void onRequestSuccess(Object data, Object ex, Object ex2, Object ex3, int what, int page, int totalPage,
                                 int perNumber) {
        // Only the request id and the data are forwarded; the extra objects and paging values are
        // dropped.
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages that arrive while the activity is finishing are dropped, so none of its
                // views or dialogs are touched.
                if (isFinishing()) {
                    return;
                }
                // The loading spinner is hidden for every message, error or success, so a save
                // always ends with it closed.
                hideLoading();

                switch (msg.what) {
                case 100000:
                    ToastUtil.show((String) (msg.obj));
                    break;

                // 1103 is the request id passed to ApiRequestImpl in saveUserInfo, and obj is the
                // returned UserInfo; only the fields that were sent are copied into the cached
                // info.
                case 1103:
                    UserInfo info = (UserInfo) msg.obj;
                    if (nameChanged) {
                        UserInfoManager.getInstance().getUserInfo().setName(((UserInfo) msg.obj).getName());
                        // This setText fires the TextWatcher, which recomputes nameChanged against
                        // UserPrefs before the reset below forces it back to false.
                        nickEdit.setText(info.getName());
                    }

                    if (birthdayChanged) {
                        UserInfoManager.getInstance().getUserInfo().setBirthday(info.getBirthday());
                    }

                    if (genderChanged) {
                        UserInfoManager.getInstance().getUserInfo().setGender(info.getGender());
                    }

                    nameChanged = false;
                    birthdayChanged = false;
                    genderChanged = false;
                    titleRightTv.setEnabled(false);
                    ToastUtil.show(getString(R.string.edit_user_save));
                    break;

                default:
                    break;
                }

            }
        };
    }

    /**
     * Codes 1 and 2 come from the gender sheet. The stored value defaults to 0, so when no gender
     * is stored any pick sets genderChanged.
     */
    private void applyGender(int gender) {
        if (gender != UserPrefs.getInt(CommonApplication.getInstance(), "gender", 0)) {
            genderChanged = true;
        } else
            genderChanged = false;
        if (birthdayChanged || genderChanged || nameChanged) {
            titleRightTv.setEnabled(true);
        } else {
            titleRightTv.setEnabled(false);
        }
        // The label is updated last, and saveUserInfo later reads this label to work out the code
        // it sends.
        LogUtil.setGenderText(gender, genderText);
    }

    private void showBirthdayPicker() {

        datePopup.setPopView(birthdayPopView);
        // The fallback year is used when the shown text cannot be parsed.
        int y = 1990;
        int m;
        int d;
        String strDate = birthdayText.getText().toString().trim();
        // Empty text, or either of the two fixed strings, skips parsing and opens the picker at a
        // fixed default.
        if (!TextUtils.isEmpty(strDate) && !strDate.equals("\u4fdd\u5bc6")
                && !strDate.equals("privacy")) {
            // the year is only taken over when the whole date could be parsed
            try {
                // Example: "1995-06-12" gives year 1995, m 6 and d 12, so setDate(1995, 5, 12).
                // "1995/06/12" splits into one part, index 1 throws, and the picker opens at
                // (1990, 0, 1).
                int year = Integer.parseInt(strDate.split("-")[0]);
                m = Integer.parseInt(strDate.split("-")[1]);
                d = Integer.parseInt(strDate.split("-")[2]);
                y = year;
            } catch (Exception ex) {
                d = 1;
                m = 1;
            }
            birthdayPicker.setDate(y, m - 1, d);
        } else {
            birthdayPicker.setDate(1990, 0, 1);
        }
        // The pick listener is set after the popup is shown; a pick calls
        // BirthdayPickListener.onBirthdayPicked.
        datePopup.showAt(birthdayLayout);

        datePopup.setOnPickListener(new BirthdayPickListener());
    }

    private void saveUserInfo() {

        // The spinner stays up until messageHandler receives either the success or the error
        // message.
        showLoading(0, getString(R.string.loading_edit));

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        ApiRequestTask request = new ApiRequestTask(UserInfoEditActivity.this.getApplicationContext(),
                UserInfoEditActivity.this, appCnf.getBaseUrl() + ApiUrls.EDIT_USER_INFO, 1103);
        HashMap<String, Object> postData = new HashMap<String, Object>();
        // uid falls back to 0 when none is stored; loginKey comes from the base activity.
        postData.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        postData.put("loginKey", getLoginKey2());

        // Unflagged fields are left out of the post entirely. The birthday is sent under "birday"
        // in the padded yyyy-MM-dd text shown on screen.
        if (nameChanged) {
            postData.put("name", nickEdit.getText().toString());
        }

        if (birthdayChanged) {
            postData.put("birday", birthdayText.getText().toString());
        }

        if (genderChanged) {
            // 1 = male, 2 = female, 0 = anything else
            int genderInt = 0;
            if (genderText.getText().toString().equals("\u7537")
                    || genderText.getText().toString().equals("male")) {
                genderInt = 1;
            } else if (genderText.getText().toString().equals("\u5973")
                    || genderText.getText().toString().equals("female")) {
                genderInt = 2;
            } else {
                genderInt = 0;
            }
            postData.put("gender", genderInt);
        }

        // The outcome comes back through onRequestSuccess or onRequestError with the request id
        // 1103.
        request.post(postData, 0, null);
    }

    private void pickAvatar() {

        // Without storage write permission it requests it with request code 1 and returns without
        // opening the picker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }

        // The picker's result returns to onActivityResult with request code 188, the value passed
        // to the final call of this chain.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MediaType.getEngine())
                .maxSelectNum(1)
                .isCamera(true)
                .isEnableCrop(true)
                .circleDimmedLayer(false)
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    private void uploadAvatar(final String absolutePath) {
        // The picked path is resolved through ActivityTracker.getPath before the existence check.
        // A missing file shows a toast and closes the upload dialog.
        final File file = new File(ActivityTracker.getPath(this, absolutePath));
        if (!file.exists()) {
            ToastUtil.show(getString(R.string.edit_user_not_file));
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
            return;
        }
        final AppConfig cfg = UserInfoManager.getInstance().getAppCnf();
        // The observer is bound to this activity's lifecycle, so onChanged runs only while the
        // activity is started and is removed when it is destroyed.
        MutableLiveData<QiNiuTokenBean> result = new MutableLiveData<>();
        result.observe(this, new Observer<QiNiuTokenBean>() {
            @Override
            public void onChanged(QiNiuTokenBean response) {
                // A token response with a true state goes on to the upload; otherwise the server
                // message is shown as a toast.
                if (response.isState()) {
                    uploadToQiniu(file, response);
                } else {
                    ToastUtil.show(response.getMsg());
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                }
            }
        });
        // Type 2 here matches the "x:type" value sent with the upload itself.
        PostRequest.Builder()
                .url(cfg.getBaseUrl() + "api/qiniu/getToken")
                .code(100)
                .resultClass(QiNiuTokenBean.class)
                .addParam("uid", UserInfoManager.getInstance().getUid())
                .addParam("loginKey", UserInfoManager.getInstance().getLoginKey())
                .addParam("type", 2)
                .resultLiveData(result)
                .request();
    }

    private void uploadToQiniu(final File file, QiNiuTokenBean response) {
        // The "x:"-prefixed entries travel with the upload and combine the current session with
        // the fileName and token from the token response.
        Map<String, String> params = new HashMap<>();
        String loginKey = UserInfoManager.getInstance().getLoginKey();
        params.put("x:loginKey", loginKey);
        params.put("x:uid", "" + UserInfoManager.getInstance().getUid());
        params.put("x:fileName", response.data.fileName);
        params.put("x:token", response.data.token);
        params.put("x:type", "2");
        UploadOptions options = new UploadOptions(params, null, false, null, null);
        UploadConfig config = new UploadConfig.Builder()
                .zone(UploadZone.defaultZone).build();
        QiniuUploader manager = new QiniuUploader(config);

        // The object key is the returned key prefix followed by the file name; for example,
        // "avatar/" plus "a.jpg" gives "avatar/a.jpg".
        final String key = response.data.key + response.data.fileName;
        // The completion callback dismisses the upload dialog first. On success it shows the local
        // file and stores that local path, not a remote address, as the cached head.
        manager.upload(file, key, response.data.token, new UploadCompletionHandler() {
            @Override
            public void onComplete(String s, UploadResult info, JSONObject response) {
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                if (info.isSuccess()) {
                    ToastUtil.show(getString(R.string.edit_user_upload_succ));
                    ImageBindingAdapter.loadImage(avatarView, file.getAbsolutePath(),
                            R.mipmap.pic_avatar_round);
                    UserInfoManager.getInstance().getUserInfo().setHead(file.getAbsolutePath());
                } else {
                    ToastUtil.show(getString(R.string.edit_user_upload_failed));
                }
            }
        }, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        // 188 is the request code used in pickAvatar.
        case 188:
            // 结果回调
            if (resultCode == Activity.RESULT_OK) {
                // Only the first selected item is uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The dialog is created once and reused on later picks.
                if (loadingDialog2 == null) {
                    loadingDialog2 = new LoadingDialog(UserInfoEditActivity.this);
                }
                loadingDialog2.setMessage(getString(R.string.edit_user_uploading));
                loadingDialog2.show();
                uploadAvatar(selectList.get(0).getCutPath());
            }
            break;
        default:
            break;
        }
    }

    /**
     * Opens this screen from any Context without extras; all data is read from UserInfoManager and
     * UserPrefs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Its constructor is private, so it is created only by showBirthdayPicker for each opening of
     * the popup.
     */
    public class BirthdayPickListener implements BirthdayPopup.OnPickListener {

        private BirthdayPickListener() {
        }

        @Override
        public void onBirthdayPicked(View view) {
            // The callback acts only when given birthdayLayout, the same view the popup was
            // anchored to in showAt.
            if (view == birthdayLayout) {
                String day = birthdayPicker.getDate();
                if (!StringUtil.isEmpty(day)) {
                    // Months and days are zero-padded to two digits, so the picker value
                    // "1990-3-7" becomes "1990-03-07", while "1990-12-25" stays unchanged.
                    String split = day.split("-")[0] + "-"
                            +
                            (Integer.parseInt(day.split("-")[1]) < 10 ?
                                    "0" + day.split("-")[1] :
                                    day.split("-")[1]) + "-"
                            +
                            (Integer.parseInt(day.split("-")[2]) < 10 ?
                                    "0" + day.split("-")[2] :
                                    day.split("-")[2]);
                    day = split;
                }
                birthdayText.setText(day);
                // The padded text is compared with the stored birthday, so an unchanged date
                // picked again clears birthdayChanged.
                if (!day.equals(UserPrefs.getString(CommonApplication.getInstance(), "birthday", "")))
                    birthdayChanged = true;
                else
                    birthdayChanged = false;
                if (birthdayChanged || genderChanged || nameChanged) {
                    titleRightTv.setEnabled(true);
                } else {
                    titleRightTv.setEnabled(false);
                }
            }
        }
    }

    public class OptionItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * The flag selects the branch in onItemClick; the gender sheet passes "genderon".
         */
        public String flag = "";

        public OptionItemClickListener(String flag) {
            this.flag = flag;
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            if (flag.equals("genderon")) {
                genderPicker.dismiss();
                // The row id arg3 chooses the gender: row 0 gives code 1 and row 1 gives code 2;
                // any other row leaves the gender unchanged.
                switch ((int) arg3) {
                case 0:
                    applyGender(1);
                    break;

                case 1:
                    applyGender(2);
                    break;

                default:
                    break;
                }
            } else if (flag.equals("default")) {
                genderPicker.dismiss();
                switch ((int) arg3) {
                case 0:

                    break;

                case 1:

                    break;

                default:

                    break;
                }
            }
        }

    }

}
