/*
 * Shows the user's game records in a paged list that supports pull-to-refresh and loads more when
 * scrolled to the end. Every fetch goes through requestRecords. Its network callbacks only wrap
 * results into Messages and post them to messageHandler, so the list, adapter and empty view
 * change only inside handleMessage. dollInfos is the one list shared by the adapter, the item
 * click and the paging logic, and the cursor for the next page is the optId of its last element.
 * Tapping a row opens AppealActivity for that record.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.widget.MySwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.share.db.UserPrefs;
import app.net.codes.RequestCallback;
import app.net.codes.ApiUrls;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import app.core.shared.adapter.DollRecordAdapter;

public class GameRecordActivity extends BaseActivity implements RequestCallback, AbsListView.OnScrollListener {

    private MySwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private DollRecordAdapter adapter;
    /**
     * Handed to DollRecordAdapter by reference. It is changed in place and then
     * notifyDataSetChanged is called; it is never reassigned, so the adapter always sees the
     * current rows.
     */
    private List<DollInfo> dollInfos = new ArrayList<>();
    private TextView emptyView;
    /**
     * Set from the size of the last page received. It gates onScrollStateChanged so that no
     * further page is requested after a short page.
     */
    private boolean hasMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_record_layout);
        // The handler must exist before setupViews fires the first request, because the callbacks
        // post straight to messageHandler.
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.gameEmpty);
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

        titleTv.setText("游戏记录");
        adapter = new DollRecordAdapter(this, dollInfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(GameRecordActivity.this, AppealActivity.class);
                // Position i indexes dollInfos directly, which holds because the adapter was built
                // over this same list.
                intent.putExtra("dollinfo", (Serializable) dollInfos.get(i));
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from lastId 0 without the dialog, since the swipe
                // spinner already shows progress; handleMessage then replaces the whole list.
                requestRecords(0, false);
            }
        });
        // The initial load uses cursor 0 and shows the loading dialog.
        requestRecords(0, true);

    }

    /**
     * Requests one page of records, type 1504, following the record whose optId is lastId; 0 asks
     * for the first page.
     */
    private void requestRecords(long lastId, boolean isShowDialog) {
        if (isShowDialog) {
            showLoading(R.string.loading_data, null);
        }
        // Set before the request starts so onScrollStateChanged will not start a second page load
        // while this flag is true, even when no dialog is shown.
        loadingShown = true;
        AppConfig config = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this, config.getServerUrl() + ApiUrls.GAME_RECORD_URL, 1504);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("lastId", lastId);
        // The cursor is also passed as the page argument, narrowed to int. handleMessage compares
        // the page delivered with the result against the last row's optId to decide whether to
        // append.
        request.execute(params, (int) lastId, null);
    }

    @Override
    public void onRequestError(String errorMsg, String arg1, int errorCode, int type, int arg2, int arg3) {
        // Failures are posted under what 100000, which handleMessage shows as a toast. The error
        // code and request type travel in arg1 and arg2 but are not read there.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = errorMsg;
        msg.arg1 = errorCode;
        msg.arg2 = type;

        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRequestSuccess(Object result1, Object result2, Object result3, Object result4, int type, int page, int count, int arg1) {
        // The request type becomes what, so a 1504 result reaches the paging branch; the page goes
        // in arg1 for the cursor check.
        Message msg = new Message();
        msg.what = type;
        msg.obj = result1;
        msg.arg2 = count;
        msg.arg1 = page;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops results that arrive after the activity has begun finishing, so the views
                // of a closing screen are not touched.
                if (isFinishing()) {
                    return;
                }
                // Both progress indicators are cleared for every outcome, success or failure.
                swipeRefreshLayout.setRefreshing(false);
                hideLoading();
                switch (msg.what) {
                    case 1504:
                        List<DollInfo> list = (List<DollInfo>) msg.obj;
                        // Appends only when this was a follow-up page and its page still equals
                        // the last row's optId. Example: the rows end at optId 57, a scroll
                        // requests 57, and a reply delivered with page 57 is appended. If a
                        // refresh has already replaced the rows so the last optId is now 80, that
                        // reply is dropped. A page of 0, or an empty list, falls to the else
                        // branch and replaces everything.
                        if (msg.arg1 != 0 && dollInfos.size() != 0) {
                            if (dollInfos.get(dollInfos.size() - 1).getOptId() == msg.arg1) {
                                dollInfos.addAll(list);
                            }
                        } else {
                            dollInfos.clear();
                            dollInfos.removeAll(dollInfos);
                            dollInfos.addAll(list);
                        }
                        // more than 9 entries means another page may follow
                        if (list.size() > 9) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // The empty state is judged on the whole list, not the last page, so an
                        // empty follow-up page leaves the existing rows visible.
                        if (dollInfos.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        break;

                    case 100000:
                        ToastUtil.show((String) msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        boolean canRefresh = true;
        // Pull-to-refresh is allowed only when the first row sits exactly at the top. With no
        // child views yet, the list counts as being at the top.
        if (listView != null && listView.getChildCount() > 0) {
            boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
            boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
            canRefresh = firstItemVisible && topOfFirstItemVisible;
        }
        swipeRefreshLayout.setEnabled(canRefresh);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Loads more only when scrolling stops, no request is flagged as running, the last page
        // was full, and at least one row exists to take a cursor from.
        if (i == SCROLL_STATE_IDLE && !loadingShown && hasMore && dollInfos.size() > 0) {
            // Reaching the final index means the user has scrolled to the end. For example, with
            // 10 rows, a last visible position of 9 satisfies 9 >= 9 and requests the next page.
            if (listView.getLastVisiblePosition() >= dollInfos.size() - 1) {
                requestRecords(dollInfos.get(dollInfos.size() - 1).getOptId(), false);
            }
        }
    }
}
