/*
 * Shows the records for one busId, with a banner strip and an optional doll image above the list.
 * onCreate reads busId, sets up the views and sends one request for page 1, and swipe-to-refresh
 * sends it again. onRequestSuccess packs the list, the banners and the image URL into a Message.
 * The handler then swaps the fields, and updateViews redraws the screen. Tapping a row opens
 * HisDollActivity for that user.
 */
package com.module.old.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.UserInfo;
import com.module.old.widget.MyListview;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.old.widget.ScrollImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.core.shared.adapter.DollRecordAdapter;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.BaseRequestTask;
import app.net.request.ApiRequestTask;
import app.core.common.util.StringUtil;

/**
 * 娃娃记录界面
 */
public class DollRecordActivity extends BaseStatusActivity implements RequestCallback{

    private ScrollImage banner;
    private String dollImageUrl;
    private MySwipeRefreshLayout refreshLayout;

    private MyListview recordListView;

    private ImageView dollImage;
    /**
     * Read from the intent, defaulting to 0, and sent with every request.
     */
    private int busId;

    /**
     * Replaced wholesale by each reply rather than edited in place, which is why updateViews
     * passes it to the adapter again.
     */
    private List<UserInfo> userInfos=new ArrayList<>();
    private List<BannerInfo> banners=new ArrayList<>();

    private DollRecordAdapter recordAdapter;

    /**
     * Always asks for page 1, so a refresh reloads only the first page. The handler's case 1140
     * matches the number given here.
     */
    private void loadRecords(){
        AppConfig appCnf= UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request=new ApiRequestTask(CommonApplication.getInstance(),this,appCnf.getBaseUrl()+ ApiUrls.DOLL_RECORD,
                1140);
        Map<String,Object> params=new HashMap<>();
        params.put("uid",getUid2());
        params.put("loginKey",getLoginKey2());
        params.put("busId",busId);
        params.put("page",1);
        request.send(params,1,null);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        titleImg.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.GONE);
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id l is used as the index into userInfos. Any exception, such as an
                // index out of range, is swallowed, so the tap does nothing.
                int position= (int) l;
                try{
                    UserInfo info=userInfos.get(position);
                    Intent intent=new Intent(DollRecordActivity.this, HisDollActivity.class);
                    intent.putExtra("userId",info.getUid());
                    startActivity(intent);
                }catch (Exception e){

                }

            }
        });
       // Starts on the empty list; updateViews later supplies the replaced one.
       recordAdapter=new DollRecordAdapter(this,userInfos);
       recordListView.setFocusable(false);
       recordListView.setAdapter(recordAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecords();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_record_layout);
        busId=getIntent().getIntExtra("busId",0);
        // loadRecords runs last so that the handler and adapter already exist when the reply
        // arrives.
        initHandler();
        findViews();
        setupViews();
        loadRecords();

    }
    private void updateViews(){
        banner.setBanners(banners,R.drawable.bg_banner_default);
        banner.startAutoScroll(5000);
        // setData is needed because userInfos now refers to a new list, not the one the adapter
        // was built with.
        recordAdapter.setData(userInfos);
        recordAdapter.notifyDataSetChanged();
        // An empty URL hides the image. Otherwise the image is made visible, and the URL and view
        // are passed to the call below.
        if (StringUtil.isEmpty(dollImageUrl)){
            dollImage.setVisibility(View.GONE);
        }else {
            dollImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(CommonApplication.getInstance()).load(dollImageUrl).into(dollImage);
        }
    }

    @Override
    public void onRequestError(String error_msg, String tag, int error_code, int tell, int arg1, int arg2) {
        Message msg=new Message();
        // Errors use what 100000 so they never reach case 1140, and the handler shows obj as a
        // toast.
        msg.what=100000;
        msg.obj=error_msg;
        msg.arg1=error_code;
        msg.arg2=tell;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object data, Object data1, Object data2, Object data3, int tell, int arg1, int arg2, int arg3) {
        Message msg=new Message();
        msg.what=tell;
        // The Bundle entries are added only when present, so a reply without banners or a URL
        // leaves the previous values in place. A non-Serializable value would fail the cast here.
        if(data1!=null){
            msg.getData().putSerializable(callBackKey1,(Serializable)data1);
        }
        if(data2!=null){
            msg.getData().putSerializable(callBackKey2,(Serializable)data2);
        }
        msg.obj=data;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isFinishing())return;
                hideLoading();
                // Runs on every message, errors included, so the refresh spinner always stops once
                // a reply arrives.
                refreshLayout.setRefreshing(false);
                switch (msg.what){
                    case 1140://娃娃记录
                        userInfos= (List<UserInfo>) msg.obj;
                        // Banners and the URL change only when the reply carried them.
                        if(msg.getData().get(callBackKey1)!=null){
                            banners= (List<BannerInfo>) msg.getData().get(callBackKey1);
                        }
                        if (msg.getData().get(callBackKey2)!=null){
                            dollImageUrl= (String) msg.getData().get(callBackKey2);
                        }
                        updateViews();
                        break;
                    case 100000://请求失败
                        ToastUtil.show((String)msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        banner= (ScrollImage) findViewById(R.id.scrollimage);

        recordListView= (MyListview) findViewById(R.id.listview);

        dollImage= (ImageView) findViewById(R.id.dollImg);

        refreshLayout= (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    public void finish() {
        // Calling overridePendingTransition right after super.finish applies the exit animation on
        // every path that calls finish, such as the title bar's left button.
        super.finish();
        overridePendingTransition(R.anim.stand_anim,R.anim.out_bottom);

    }
}
