/*
 * Shows a grid of dolls owned by the user whose id arrives in the "userId" intent extra, with that
 * user's avatar, name and catch count above the grid. setupViews starts the first page load.
 * loadDolls posts a request tagged 1107, and the request callbacks repack each result into a
 * Message for messageHandler. The handler merges each page into the shared dolls list that
 * DollAdapter renders. Later pages load when scrolling stops with the last item in view;
 * loadingShown and hasMore gate this so one request runs at a time.
 */
package com.module.old.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.bean.RankInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alsaZa.IY1.il.display.ToastUtil;
import app.core.base.patch.AppConfig;
import app.core.lib.adapter.DollAdapter;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.ApiRequestTask;
import app.share.db.UserPrefs;
import app.core.feature.util.CircleTransform;

public class HisDollActivity extends BaseActivity implements AbsListView.OnScrollListener{

    private ImageView userPhotoView;
    private TextView userNameView,getNumView,emptyView,userIdView;
    private GridView gridView;

    /**
     * Created in the constructor, so it is never null. The handler edits it in place and never
     * replaces it, so the adapter always sees the current contents.
     */
    private List<DollInfo> dolls;
    private DollAdapter adapter;

    /**
     * Id of the user whose dolls are shown, or 0 if the extra is missing; it is sent as "userId"
     * with every page request.
     */
    private long userId2;
    private boolean hasMore;

    public HisDollActivity(){
        dolls = new ArrayList<DollInfo>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.his_doll_layout);

        // The handler must exist before setupViews, because setupViews already fires the first
        // request, whose callbacks post to messageHandler.
        initHandler();
        findViews();
        setupViews();

    }

    @Override
    public void findViews() {
        super.findViews();

        initTitleBar();
        userId2 = getIntent().getLongExtra("userId",0);

        userPhotoView = (ImageView) findViewById(R.id.userPhoto);
        userNameView = (TextView) findViewById(R.id.userName);
        getNumView = (TextView) findViewById(R.id.getNum);
        gridView = (GridView) findViewById(R.id.gridView);
        emptyView = (TextView) findViewById(R.id.empty);

        userIdView = (TextView) findViewById(R.id.tv_userId);

    }

    @Override
    public void setupViews() {
        super.setupViews();

        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title depends on whether the viewer's own id matches the shown id: "我的娃娃" for
        // oneself, "TA的娃娃" for anyone else.
        if (getUid2() == userId2) {
            titleTv.setText("我的娃娃");
        }
        else {
            titleTv.setText("TA的娃娃");
        }

        userIdView.setText("ID: "+userId2);

        adapter = new DollAdapter(this,dolls,screenWidth);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(this);

        loadDolls(true);
    }

    /**
     * Only the first load passes showProgress true; scroll-triggered loads run without the dialog.
     * loadingShown is set either way, so onScrollStateChanged won't start a second request while
     * this one is pending.
     */
    private void loadDolls(boolean showProgress){
        if(showProgress)
            showLoading(R.string.loading_data,null);

        loadingShown = true;

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequestTask apiRequest = new ApiRequestTask(CommonApplication.getInstance(), HisDollActivity.this,appCnf.getBaseUrl() + ApiUrls.USER_DOLLS, 1107);
        HashMap<String,Object> requestData = new HashMap<String,Object>();
        requestData.put("uid", UserPrefs.getLong(CommonApplication.getInstance(),"uid", 0));
        requestData.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        requestData.put("userId", userId2);
        // paging continues after the id of the last loaded doll
        long lastId = 0;
        // An empty list leaves lastId at 0, which the handler treats as a first page that replaces
        // the list; a list ending with id 345 sends 345.
        if(dolls.size()>0) {
            lastId = dolls.get(dolls.size() - 1).getId();
        }
        requestData.put("lastId", lastId);
        // lastId also goes to execute as an int tag, which the handler later compares against the
        // current last doll id.
        apiRequest.execute(requestData, (int) lastId, null);
    }

    @Override
    public void onRequestError(String msg, String url, int reqId, int errorId, int data1, int data2) {
        // what 100000 marks any failure; only msg is read, and it is shown as a toast.
        Message message = new Message();
        message.what = 100000;
        message.obj = msg;
        message.arg1 = reqId;
        message.arg2 = errorId;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onRequestSuccess(Object responseResults, Object obj, Object obj2, Object obj3, int reqId, int code, int data2, int data3) {
        // The code int goes in arg1, which the handler reads as the lastId the page was requested
        // with; an optional RankInfo rides in the Bundle under "rankInfo".
        Message message = new Message();
        message.what = reqId;
        message.obj = responseResults;
        message.arg1 = code;
        if(obj!=null) {
            message.getData().putSerializable("rankInfo", (RankInfo)obj);
        }
        messageHandler.sendMessage(message);
    }

    @Override
    public void initHandler() {
        // Created on the main thread in onCreate, so views may be touched here. Replies arriving
        // after finish() are dropped; every other message hides the loading dialog first.
        messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isFinishing()) {
                    return;
                }
                hideLoading();

                switch(msg.what){
                    case 100000:
                        ToastUtil.show((String)msg.obj);
                        break;
                    case 1107:

                        // The profile header is refreshed only when the reply carried a RankInfo;
                        // otherwise it keeps its earlier values.
                        Serializable serializable = msg.getData().getSerializable("rankInfo");
                        if(serializable!=null) {
                            RankInfo rankInfo = (RankInfo) serializable;
                            // avatar loaded as a round image
                            com.bumptech.glide.Glide.with(CommonApplication.getInstance())
                                    .load(rankInfo.getUserPhoto())
                                    .transform(new CircleTransform(CommonApplication.getInstance()))
                                    .placeholder(R.mipmap.pic_avatar_round)
                                    .into(userPhotoView);

                            userNameView.setText(rankInfo.getUserName());
                            getNumView.setText("共抓中:"+rankInfo.getGetNum()+"次");


                        }

                        List<DollInfo> result = (List<DollInfo>)msg.obj;
                        // A first page (empty list or arg1 0) replaces everything. Otherwise the
                        // page is appended only when arg1 equals the current last doll id, so a
                        // late or repeated reply is ignored: with last id 345, a page for 345 is
                        // appended and one for 200 is dropped.
                        if (dolls.size() == 0 || msg.arg1 == 0) {

                            dolls.clear();
                            dolls.removeAll(dolls);
                            dolls.addAll(result);

                        } else {
                            if (dolls.get(dolls.size() - 1).getId() == msg.arg1) {
                                dolls.addAll(result);
                            }
                        }

                        // A page of 10 or more items means more may follow, while 9 or fewer ends
                        // paging; 10 sets hasMore true and 7 sets it false.
                        if(result.size()>9) {
                            hasMore = true;
                        }
                        else{
                            hasMore = false;
                        }

                        if(dolls.size()==0){
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        else{
                            emptyView.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        };
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when scrolling settles, no request is pending, more pages are expected and
        // the final item is visible; with 20 dolls, position 19 in view triggers loadDolls(false).
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {// 判断滚动到底部
            if(!loadingShown && hasMore && dolls.size()>0){
                if(gridView.getLastVisiblePosition()>=dolls.size()-1) {
                    loadDolls(false);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
