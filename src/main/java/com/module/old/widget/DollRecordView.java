/*
 * Shows a list of doll records for one busId, with a banner and an optional doll photo above it.
 * setup inflates the layout, binds views, creates the adapter and listeners, then sends an HTTP
 * request with request code 1140. onResult packs the result into a Message for handler.
 * handleMessage stores the user list, banner list and image URL, then calls loadHeader. The list
 * shows five rows until the operation bar toggles expanded, and updateListLayout recomputes the
 * container height whenever the data or that flag changes.
 */
package com.module.old.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.activity.me.HisDollActivity;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.shared.adapter.DollRecordAdapter;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.BaseRequestTask;
import core.app.common.util.DensityUtil;
import app.core.common.util.StringUtil;
import app.core.base.patch.AppConfig;
import com.bumptech.glide.Glide;

public class DollRecordView extends LinearLayout implements RequestCallback
{
    /**
     * 适配器
     */
    private DollRecordAdapter adapter;


    private BaseActivity activity;


    private int busId;


    private ScrollImage bannerView;


    private MyListview listView;


    private ImageView dollImage;


    private FrameLayout listContent;


    private LinearLayout operationLayout;


    private LinearLayout.LayoutParams listLayoutParams;


    private TextView operationText;


    private String imageUrl; //娃娃照片

    /**
     * 传递信息信息，第一个数据1
     */
    public String callBackData1Key = "call_back_data1";

    /**
     * 是否展开
     */
    public boolean expanded = false;


    /**
     * 传递信息信息，第二个数据2
     */
    public String callBackData2Key = "call_back_data2";

    /**
     * 回调信息
     */
    private Handler handler;

    /**
     * 列表数据源
     */
    private List<UserInfo> users = new ArrayList<>();

    /**
     * Replaced only when a result message carries a non-null callBackData1Key entry; otherwise the
     * previous list is kept.
     */
    private List<BannerInfo> banners = new ArrayList<>();


    public DollRecordView(Context context)
    {
        super(context);
    }


    public DollRecordView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }


    /**
     * 是否已初始化
     */
    private boolean initialized;


    /**
     * 绑定视图id
     */
    private void bindViews()
    {
        bannerView = findViewById(R.id.scrollimage);
        listView = findViewById(R.id.listview);
        dollImage = findViewById(R.id.dollImg);
        listContent = findViewById(R.id.list_content_fm);
        operationLayout = findViewById(R.id.operation_ll);
        operationText = findViewById(R.id.operation_tv);
        // Keeps the container's params object so updateListLayout can change its height and
        // reapply it; the cast throws if list_content_fm's params are not
        // LinearLayout.LayoutParams.
        listLayoutParams = (LinearLayout.LayoutParams) listContent.getLayoutParams();
    }


    private void loadHeader()
    {
        bannerView.setBanners(banners, R.drawable.bg_banner_default);
        bannerView.startAutoScroll(5000);
        // Every fresh result collapses the list back to five rows, even if the user had expanded
        // it.
        expanded = false;
        updateListLayout();
        // A null or empty URL hides the photo; otherwise Glide loads imageUrl into dollImage with
        // the application context.
        if (StringUtil.isEmpty(imageUrl)) {
            dollImage.setVisibility(View.GONE);
        } else {
            dollImage.setVisibility(View.VISIBLE);
            Glide
                    .with(CommonApplication.getInstance())
                    .load(imageUrl).into(dollImage);
        }
    }


    /**
     * Sizes listContent at 60 dp per row and pushes users and expanded into the adapter; the
     * operation bar appears only when there are more than five users.
     */
    private void updateListLayout()
    {
        if (users.size() > 5) {
            operationLayout.setVisibility(View.VISIBLE);
            if (expanded) {
                operationText.setText("收起");
                Drawable drawable = getResources().getDrawable(R.drawable.doll_more_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                operationText.setCompoundDrawables(drawable, null, null, null);
                // Expanded height fits every row plus 44 dp for the bar, e.g. 8 users gives 60*8 +
                // 44 = 524 dp.
                listLayoutParams.height = DensityUtil.dp2px(activity, 60) * users.size() + DensityUtil.dp2px(activity, 44);
                listContent.setLayoutParams(listLayoutParams);
                // setData is needed on every path because the handler replaces users with a new
                // list, while the adapter was built with the first one.
                adapter.setData(users);
                adapter.setExpanded(expanded);
                adapter.notifyDataSetChanged();
            } else {
                operationText.setText("展开");
                Drawable drawable = getResources().getDrawable(R.drawable.doll_more);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                operationText.setCompoundDrawables(drawable, null, null, null);
                // Collapsed height is fixed at five rows plus 16 dp, 316 dp, whatever the user
                // count.
                listLayoutParams.height = DensityUtil.dp2px(activity, 60) * 5 + DensityUtil.dp2px(activity, 16);
                listContent.setLayoutParams(listLayoutParams);
                adapter.setData(users);
                adapter.setExpanded(expanded);
                adapter.notifyDataSetChanged();
            }
        } else {
            operationLayout.setVisibility(View.GONE);
            // Five or fewer rows need no bar, so the height is exactly 60 dp per row; zero users
            // gives height 0.
            listLayoutParams.height = DensityUtil.dp2px(activity, 60) * users.size();
            listContent.setLayoutParams(listLayoutParams);
            adapter.setData(users);
            adapter.setExpanded(expanded);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置监听器
     */
    private void setListeners()
    {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The row id, cast to int, indexes users directly; any exception from the lookup
                // or from starting HisDollActivity is swallowed, so that row's click does nothing.
                int p = (int) id;
                try {
                    UserInfo info = users.get(p);
                    Intent intent = new Intent(activity, HisDollActivity.class);
                    intent.putExtra("userId", info.getUid());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    return;
                }
            }
        });
        // The adapter must exist before any result arrives, since updateListLayout uses it on
        // every path.
        adapter = new DollRecordAdapter(activity, users);
        listView.setFocusable(false);
        listView.setAdapter(adapter);

        operationLayout.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                if (expanded) {
                    expanded = false;
                } else {
                    expanded = true;
                }
                updateListLayout();
            }
        });
    }


    public void stopBanner()
    {
        // Checks bannerView because it is bound only in setup; clearing handler also drops a
        // pending result, so loadHeader will not run afterwards.
        if (bannerView != null) {
            bannerView.stopAutoScroll();
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 初始化回调
     */
    public void initHandler()
    {
        // No Looper is passed, so the handler binds to the looper of the thread that calls this;
        // setup runs it on the view's thread, so handleMessage may touch views.
        this.handler = new Handler()
        {

            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Results that arrive after the host activity is gone or finishing are dropped
                // without touching the views.
                if (activity == null || activity.isFinishing()) return;
                switch ((msg.what)) {
                    case 1140:
                        // obj is taken as a List<UserInfo> and replaces users outright rather than
                        // appending.
                        users = ((List<UserInfo>) msg.obj);
                        if (msg.getData().get(callBackData1Key) != null) {
                            banners = (List<BannerInfo>) msg.getData().get(callBackData1Key);
                        }
                        if (msg.getData().get(callBackData2Key) != null) {
                            imageUrl = (String) msg.getData().get(callBackData2Key);
                        }
                        loadHeader();
                        break;
                }
            }
        };
    }


    /**
     * 获取娃娃信息
     */
    public void getDollInfo()
    {
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        // Request code 1140 comes back as requestCode in onResult, becomes message.what, and
        // matches the handler's case.
        BaseRequestTask request = new BaseRequestTask(CommonApplication.getInstance(), this,
                config.getBaseUrl() + ApiUrls.DOLL_RECORD, 1140);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Credentials come from the host BaseActivity, so setup must set activity first; only page
        // 1 is requested.
        params.put("uid", activity.getUid2());
        params.put("loginKey", activity.getLoginKey2());
        params.put("busId", busId);
        params.put("page", 1);
        request.send(params, 1, null);
    }


    public boolean isInitialized()
    {
        return initialized;
    }


    @Override
    public void onError(String error_msg, String detail, int type, int busID, int httpCode, int requestCode)
    {
        Message message = new Message();
        message.what = 100000;
        message.obj = error_msg;
        message.arg1 = type;
        message.arg2 = busID;
        handler.sendMessage(message);
    }


    @Override
    public void onResult(Object obj, Object extendObj, Object extendObj2, Object extendObj3, int requestCode, int busID, int type, int paginationType)
    {
        // Only builds a Message and hands it to handler; view updates happen later in
        // handleMessage.
        Message message = new Message();
        message.what = requestCode;
        if (extendObj != null) {
            // extendObj and extendObj2 must be Serializable to go into the Bundle; the handler
            // reads them back as the banner list and the image URL.
            message.getData().putSerializable(callBackData1Key, (Serializable) extendObj);
        }
        if (extendObj2 != null) {
            message.getData().putSerializable(callBackData2Key, (Serializable) extendObj2);
        }
        message.obj = obj;
        handler.sendMessage(message);
    }


    public void setup(BaseActivity context, int busId)
    {
        this.activity = context;
        this.busId = busId;
        // Order matters: inflation precedes bindViews, handler must exist before getDollInfo can
        // report back, and setListeners creates the adapter that updateListLayout needs.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_doll_record_view, this);
        initialized = true;
        initHandler();
        bindViews();
        setListeners();
        getDollInfo();
    }
}
