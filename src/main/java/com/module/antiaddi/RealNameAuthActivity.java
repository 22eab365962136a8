/*
 * Real-name verification (anti-addiction), opened by MainActivity when UserInfoManager says the
 * user still needs it and from MeFragment. Plain form built in code: name, ID number, submit. A
 * successful reply closes the screen; any other reply shows its message.
 */
package com.module.antiaddi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.network.ServiceCreator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Verification screen whose only network call is RealNameApi.realNameAuth; disposables tie that
 * call to the activity's lifetime.
 */
public class RealNameAuthActivity extends AppCompatActivity {

    /**
     * Retrofit form POST that carries the user's uid and loginKey plus the entered name and ID
     * number; ServiceCreator builds the implementation.
     */
    public interface RealNameApi {
        @FormUrlEncoded
        @POST("api/user/realNameAuth")
        Observable<RequestBean> realNameAuth(@Field("uid") long uid, @Field("loginKey") String loginKey,
                                             @Field("name") String name, @Field("idCard") String idCard);
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText nameEt;
    private EditText idEt;

    public static void start(Context context) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px of padding.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("实名认证");
        title.setTextSize(18);
        nameEt = new EditText(this);
        nameEt.setHint("真实姓名");
        idEt = new EditText(this);
        idEt.setHint("身份证号");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        // One params object serves all four children: full width, each at its own height.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(title, lp);
        root.addView(nameEt, lp);
        root.addView(idEt, lp);
        root.addView(submit, lp);
        setContentView(root);
    }

    private void submit() {
        String name = nameEt.getText().toString().trim();
        String id = idEt.getText().toString().trim();
        // Checks only that the trimmed name is non-empty and the ID is exactly 18 characters, not
        // what those characters are. For example, 17 characters shows the hint and sends nothing.
        if (TextUtils.isEmpty(name) || id.length() != 18) {
            Toast.makeText(this, "请输入正确的姓名和身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // toasts and finish have to run. A transport error toasts its message through
        // String.valueOf, which shows null when the message is null.
        disposables.add(ServiceCreator.create(RealNameApi.class)
                .realNameAuth(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), name, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // isState true means success and closes the screen; otherwise the server
                    // message is shown and the form stays open for another try.
                    if (result.isState()) {
                        finish();
                    } else {
                        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes a request that is still running, so its callbacks never reach the
        // destroyed activity.
        disposables.clear();
    }
}
