/*
 * Shows the signed-in user's won dolls in four swipeable pages: all, stored, exchanged and shipped
 * orders. A header above them shows the avatar, name and catch count. Each page is filled by a
 * server request tagged with a request code. The request callbacks wrap each reply in a Message
 * and post it to messageHandler, whose switch on that code updates the matching list, empty view
 * and adapter. Grids and the order list fetch further pages when scrolled to their end, and one
 * shared pull-to-refresh layout is enabled only while the current page sits at its top. Broadcasts
 * and the shipping-apply screen's result trigger reloads and tab switches.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.adapter.MyViewPagerAdapter;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.UserInfo;
import com.module.old.broadcast.BaseReceiver;
import com.module.old.widget.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.core.base.patch.AppConfig;
import alsaZa.IY1.il.display.ToastUtil;
import app.core.lib.adapter.DollGridAdapter;
import app.core.lib.adapter.ShippedOrderAdapter;
import app.core.feature.util.CircleTransform;
import app.base.broadcast.listener.IntentListener;
import app.net.codes.ApiUrls;
import app.net.codes.RequestCallback;
import app.net.request.ApiRequestTask;
import app.net.request.BaseRequestTask;
import app.net.request.ApiRequestTask;
import app.share.db.UserPrefs;
import app.core.lib.share.ShareInfoRequest;
import com.app.core.dialog.ConfirmDialog;
import app.core.lib.widget.dialog.DollPresenter;
import com.bumptech.glide.Glide;

/**
 * 我的娃娃
 */
public class MyDollActivity extends BaseActivity implements RequestCallback, View.OnClickListener, AbsListView.OnScrollListener, IntentListener {
    /**
     * setupViews makes this header consume every touch, so taps on it never reach the views
     * beneath.
     */
    private LinearLayout headLayout;
    private ImageView userPhoto;
    private TextView getNumTv;//抓到的个数
    private TextView shareTv;//去分享
    private ViewPager viewPager;
    private LinearLayout allLL;
    private LinearLayout saveLL;
    private LinearLayout shippedLL;
    private LinearLayout exchangeLL;
    private TextView allTv;
    private TextView saveTv;
    private TextView shippedTv;
    private TextView exchangeTv;
    private ImageView allLineImg;
    private ImageView saveLineImg;
    private ImageView shippedLineImg;
    private ImageView exchangeLineImg;
    /**
     * Pager pages in a fixed order: all (0), stored (1), exchanged (2), shipped (3). The tab click
     * handlers, onPageSelected, onScroll and onScrollStateChanged all switch on these indexes.
     */
    private List<View> pageViews = new ArrayList<View>();
    private TextView userNameTv;
    private View allPageView;
    private View savePageView;
    private View exchangePageView;
    private View shippedPageView;
    private MyViewPagerAdapter pagerAdapter;
    //全部页面
    private LinearLayout allDollNumLayout;
    private TextView allNumTv;
    private GridView allGridView;
    private RelativeLayout allEmptyLayout;
    private Button backHomeBtn;
    private DollGridAdapter allAdapter;
    /**
     * Backs allAdapter directly, so the handler changes it in place and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<DollInfo> allDolls = new ArrayList<>();
    private LinearLayout saveListLayout;
    private TextView saveNumTv;
    private GridView saveGrid;
    private TextView saveEmptyTv;
    private DollGridAdapter saveAdapter;
    private List<DollInfo> saveDolls = new ArrayList<>();
    private LinearLayout exchangeDollNumLayout;
    private TextView exchangeNumTv;
    private GridView exchangeGrid;
    private TextView exchangeEmptyTv;
    private DollGridAdapter exchangeAdapter;
    private List<DollInfo> exchangeDolls = new ArrayList<>();

    private ListView shippedList;
    private TextView shippedEmptyTv;
    private ShippedOrderAdapter shippedAdapter;
    private List<DollOrderInfo> shippedOrders = new ArrayList<>();

    private TextView applyTv;

    private MySwipeRefreshLayout swipeRefreshLayout;
    /**
     * Per-page permission to enable the shared swipeRefreshLayout. onScroll recomputes the flag of
     * the page in view, and onPageSelected reapplies the stored flag when a tab is shown, so each
     * page keeps its own state while the layout itself is shared.
     */
    private boolean allCanRefresh = true;
    private boolean saveCanRefresh = true;
    private boolean shippedCanRefresh = true;
    private boolean exchangeCanRefresh = true;
    /**
     * The tab title and underline currently highlighted. onPageSelected dims them before it
     * highlights the new tab, and setupViews seeds them with the all tab.
     */
    private TextView currentTabTv;
    private ImageView currentLineImg;
    private Intent jumpIntent;
    /**
     * Default share texts, image and link. The share-info callback started in the 1507 handler
     * case overwrites all four.
     */
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImage = "http://app.example/picture/icon-256.png";
    private String shareUrl = "https://app.example/app/download/download.html";
    private String shareTitle = "娃娃多App";
    /**
     * Read from the starting intent's "toOrder" extra in onCreate. When true, setupViews moves the
     * pager to the shipped page after the first loads have been sent.
     */
    private boolean openShippedOnStart;
    /**
     * Created on first need and then reused by all three grids and by the cancel-order flow.
     */
    private ConfirmDialog confirmDialog;
    private DollPresenter dollPresenter;
    /**
     * Set in onRequestSuccess from the second result of request 1507, before that reply's message
     * is posted, so the handler case can already pass it to the share-info request.
     */
    private String inviteCode;
    /**
     * Registered for the three refresh actions in onCreate and unregistered in onDestroy. It
     * delivers those broadcasts to onActionReceived.
     */
    private BaseReceiver actionReceiver;

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // Sends request 1507 with the stored uid and loginKey. The reply reaches the 1507 case of
        // the handler, which fills the header and starts the share-info lookup.
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
                appCnf.getBaseUrl() + ApiUrls.USER_INFO_URL, 1507);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        request.execute(map, 0, null);
    }

    /** 按状态分页加载娃娃列表 */
    private void loadDolls(boolean showLoading, int type, long lastId, int requestCode) {
        // Fetches one page of dolls filtered by status. A lastId of 0 asks for the first page;
        // otherwise lastId is the id of the last doll held. Its int value also goes in as the
        // execute argument, and the handler reads it back as arg1 to tell a first page from an
        // appended one. The request code picks the target list: 1500 with status -1 fills all,
        // 1501 with status 0 fills stored, and 1503 with status 3 fills exchanged.
        if (showLoading) {
            showLoading(R.string.loading_data, null);
        }
        // Set even when no spinner is shown. onScrollStateChanged starts no further page while
        // loadingShown is set.
        loadingShown = true;
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
                appCnf.getBaseUrl() + ApiUrls.DOLL_LIST_URL, requestCode);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("lastId", lastId);
        map.put("status", type);
        request.execute(map, (int) lastId, null);
    }

    /**
     * Page number for the shipped list. onScrollStateChanged asks for the page after it when the
     * list is scrolled to its end.
     */
    private int shippedPage = 1;

    private void loadShippedPage(int page) {
        shippedPage = page;
        // Requests one 1-based page of shipped orders under code 1546. The page number is also the
        // execute argument, and the 1546 handler case clears the list only when arg1 comes back as
        // 1.
        loadingShown = true;
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
                appCnf.getBaseUrl() + ApiUrls.SHIPPED_ORDER_LIST_URL, 1546);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("page", page);
        request.execute(map, page, null);
    }

    private void cancelOrder(long orderNum, int position) {
        // Asks the server to cancel an order under code 1547, with the row position as the execute
        // argument. The 1547 handler case reads msg.arg1 as that position and sets that order's
        // payStatus to 2.
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
                appCnf.getBaseUrl() + ApiUrls.CANCEL_SHIP_ORDER_URL, 1547);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("orderNum", orderNum);
        request.execute(map, position, null);
    }

    @Override
    public void onIntent(Intent intent) {
        // Maps each registered action to a reload. refresh_page ends on the exchanged tab,
        // refresh_shipped on the shipped tab and refresh_page_select_all on the all tab. Any other
        // action is ignored.
        if (intent.getAction().equals("com.module.old.action.refresh_page")) {
            refreshExchangePage();
        } else if (intent.getAction().equals("com.module.old.action.refresh_shipped")) {
            refreshShippedPage();
        } else if (intent.getAction().equals("com.module.old.action.refresh_page_select_all")) {
            refreshAllPage();
        }
    }

    @Override
    public void setupViews() {
        // Builds the four pager pages and wires their adapters, item clicks and scroll listeners.
        // It then fills the header from stored prefs and fires the first loads. It needs the views
        // from findViews and the handler from initHandler to exist already.
        titleTv.setText("我的娃娃");
        titleRightTv.setText("游戏记录");
        titleRightTv.setVisibility(View.VISIBLE);
        leftImgButton.setOnClickListener(this);
        allLL.setOnClickListener(this);
        saveLL.setOnClickListener(this);
        shippedLL.setOnClickListener(this);
        exchangeLL.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        applyTv.setOnClickListener(this);
        //拦截点击事件，防止下面按钮被响应
        headLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The three doll pages inflate the same grid layout, so each page looks up dollNumLL,
        // dollNum and gridView inside its own inflated view. The all page uses allEmptyRl and the
        // back-home button as its empty state; the other two use the otherEmpty text.
        allPageView = View.inflate(this, R.layout.package_grid_layout, null);
        allDollNumLayout = (LinearLayout) allPageView.findViewById(R.id.dollNumLL);
        allNumTv = (TextView) allPageView.findViewById(R.id.dollNum);
        allGridView = (GridView) allPageView.findViewById(R.id.gridView);
        allEmptyLayout = (RelativeLayout) allPageView.findViewById(R.id.allEmptyRl);
        backHomeBtn = (Button) allPageView.findViewById(R.id.btn_doll);
        backHomeBtn.setOnClickListener(this);
        allAdapter = new DollGridAdapter(this, allDolls, screenWidth, 0);
        allGridView.setAdapter(allAdapter);
        allGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A payStatus of 0 shows the shared confirmation dialog, and both of its buttons
                // dismiss it. Any other status opens DollDetailActivity with the doll's id.
                if (allDolls.get(position).getPayStatus() == 0) {
                    if (confirmDialog == null) confirmDialog = new ConfirmDialog(MyDollActivity.this);
                    confirmDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "娃娃还差一步就可以发货啦，继续发货？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "取消", "继续发货", null);
                } else {
                    Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                    intent.putExtra("id", allDolls.get(position).getId());
                    intent.putExtra("dollinfo", allDolls.get(position));
                    startActivity(intent);
                }
            }
        });
        // Every grid and list reports its scrolling to this activity. onScroll and
        // onScrollStateChanged decide by the pager's current item, not by the view that scrolled.
        allGridView.setOnScrollListener(this);
        savePageView = View.inflate(this, R.layout.package_grid_layout, null);
        saveListLayout = (LinearLayout) savePageView.findViewById(R.id.dollNumLL);
        saveNumTv = (TextView) savePageView.findViewById(R.id.dollNum);
        saveGrid = (GridView) savePageView.findViewById(R.id.gridView);
        saveEmptyTv = (TextView) savePageView.findViewById(R.id.otherEmpty);
        saveEmptyTv.setText("暂无寄存中的宝贝");
        saveAdapter = new DollGridAdapter(this, saveDolls, screenWidth, 1);
        saveGrid.setAdapter(saveAdapter);
        saveGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (saveDolls.get(position).getPayStatus() == 0) {
                    if (confirmDialog == null) confirmDialog = new ConfirmDialog(MyDollActivity.this);
                    confirmDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "娃娃还差一步就可以发货啦，继续发货？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "取消", "继续发货", null);
                } else {
                    Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                    intent.putExtra("id", saveDolls.get(position).getId());
                    intent.putExtra("dollinfo", saveDolls.get(position));
                    startActivity(intent);
                }
            }
        });
        saveGrid.setOnScrollListener(this);
        exchangePageView = View.inflate(this, R.layout.package_grid_layout, null);
        exchangeDollNumLayout = (LinearLayout) exchangePageView.findViewById(R.id.dollNumLL);
        exchangeNumTv = (TextView) exchangePageView.findViewById(R.id.dollNum);
        exchangeGrid = (GridView) exchangePageView.findViewById(R.id.gridView);
        exchangeEmptyTv = (TextView) exchangePageView.findViewById(R.id.otherEmpty);
        exchangeEmptyTv.setText("暂无已兑换的宝贝");
        exchangeAdapter = new DollGridAdapter(this, exchangeDolls, screenWidth, 3);
        exchangeGrid.setAdapter(exchangeAdapter);
        exchangeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (exchangeDolls.get(position).getPayStatus() == 0) {
                    if (confirmDialog == null) confirmDialog = new ConfirmDialog(MyDollActivity.this);
                    confirmDialog.show(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "娃娃还差一步就可以发货啦，继续发货？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    }, "取消", "继续发货", null);
                } else {
                    Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                    intent.putExtra("id", exchangeDolls.get(position).getId());
                    intent.putExtra("dollinfo", exchangeDolls.get(position));
                    startActivity(intent);
                }
            }
        });
        exchangeGrid.setOnScrollListener(this);
        // The shipped page is a ListView of orders with its own layout, so it has no count header,
        // only the otherEmpty text.
        shippedPageView = View.inflate(this, R.layout.shipped_order_layout, null);
        shippedList = (ListView) shippedPageView.findViewById(R.id.shippedLsview);
        shippedEmptyTv = (TextView) shippedPageView.findViewById(R.id.otherEmpty);
        shippedAdapter = new ShippedOrderAdapter(this, shippedOrders);
        shippedList.setAdapter(shippedAdapter);
        shippedAdapter.setActionListener(new ShippedOrderAdapter.OnOrderActionListener() {
            @Override
            public void onItemClick(int poistion) {
            }

            @Override
            public void onCancelClick(final int position) {
                // Cancelling asks for confirmation first, and only the confirm button calls
                // cancelOrder. The order number is read from shippedOrders at the captured
                // position at the moment that button is tapped.
                if (confirmDialog == null) confirmDialog = new ConfirmDialog(MyDollActivity.this);
                confirmDialog.show(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder(shippedOrders.get(position).getOrderNum(), position);
                        confirmDialog.dismiss();
                    }
                }, "确认取消订单？取消订单后娃娃需重新申请发货。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                }, "再想想", "确定", null);
            }

            @Override
            public void onShipped(int position) {
                //刷新
                loadDolls(false, -1, 0L, 1500);
                loadDolls(false, 0, 0L, 1501);
                loadDolls(false, 3, 0L, 1503);
                shippedOrders.get(position).setPayStatus(2);
                shippedAdapter.notifyDataSetChanged();
            }
        });
        shippedList.setOnScrollListener(this);
        // The order of these adds fixes the page indexes 0 to 3 used throughout.
        pageViews.add(allPageView);
        pageViews.add(savePageView);
        pageViews.add(exchangePageView);
        pageViews.add(shippedPageView);
        pagerAdapter = new MyViewPagerAdapter(pageViews);
        // A limit of 3 keeps all four pages attached. Lists on hidden pages therefore keep their
        // views and scroll position while replies update them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Enables refresh from the stored flag of the page now shown, dims the previous
                // tab and highlights the new one. Example: moving from page 0 to page 3 greys
                // allTv, hides allLineImg and highlights shippedTv.
                switch (index) {
                    case 0:
                        swipeRefreshLayout.setEnabled(allCanRefresh);
                        if (currentTabTv != null) {
                            currentTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                            currentLineImg.setVisibility(View.INVISIBLE);
                        }
                        allTv.setTextColor(getResources().getColor(R.color.main_text_color));
                        allLineImg.setVisibility(View.VISIBLE);
                        currentTabTv = allTv;
                        currentLineImg = allLineImg;
                        break;
                    case 1:
                        swipeRefreshLayout.setEnabled(saveCanRefresh);
                        if (currentTabTv != null) {
                            currentTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                            currentLineImg.setVisibility(View.INVISIBLE);
                        }
                        saveTv.setTextColor(getResources().getColor(R.color.main_text_color));
                        saveLineImg.setVisibility(View.VISIBLE);
                        currentTabTv = saveTv;
                        currentLineImg = saveLineImg;
                        break;
                    case 2:
                        swipeRefreshLayout.setEnabled(exchangeCanRefresh);
                        if (currentTabTv != null) {
                            currentTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                            currentLineImg.setVisibility(View.INVISIBLE);
                        }
                        exchangeTv.setTextColor(getResources().getColor(R.color.main_text_color));
                        exchangeLineImg.setVisibility(View.VISIBLE);
                        currentTabTv = exchangeTv;
                        currentLineImg = exchangeLineImg;
                        break;
                    case 3:
                        swipeRefreshLayout.setEnabled(shippedCanRefresh);
                        if (currentTabTv != null) {
                            currentTabTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                            currentLineImg.setVisibility(View.INVISIBLE);
                        }
                        shippedTv.setTextColor(getResources().getColor(R.color.main_text_color));
                        shippedLineImg.setVisibility(View.VISIBLE);
                        currentTabTv = shippedTv;
                        currentLineImg = shippedLineImg;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Pull-to-refresh reloads the header and every list from its first page. The handler stops
        // the spinner on the first reply of any kind.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInfo();
                loadDolls(false, -1, 0L, 1500);
                loadDolls(false, 0, 0L, 1501);
                loadDolls(false, 3, 0L, 1503);
                //加载已发货
                loadShippedPage(1);
            }
        });

        //设置用户信息
        Glide.with(CommonApplication.getInstance())
                .load(UserPrefs.getString(CommonApplication.getInstance(), "head", ""))
                .transform(new CircleTransform(CommonApplication.getInstance()))
                .placeholder(R.mipmap.pic_avatar_round)
                .into(userPhoto);
        // Until request 1507 answers, the header shows the stored name and head value and a count
        // of zero.
        userNameTv.setText(UserPrefs.getString(CommonApplication.getInstance(), "name", ""));
        getNumTv.setText("共抓到0个");
        // The all tab is highlighted here directly, because ViewPager does not call onPageSelected
        // for the initial page 0.
        allTv.setTextColor(getResources().getColor(R.color.main_text_color));
        allLineImg.setVisibility(View.VISIBLE);
        currentTabTv = allTv;
        currentLineImg = allLineImg;
        loadUserInfo();
        // The four list loads run in parallel. Any reply hides the loading indicator, so it closes
        // on the first of them.
        loadDolls(true, -1, 0L, 1500);
        loadDolls(true, 0, 0L, 1501);
        loadDolls(true, 3, 0L, 1503);
        //加载已发货
        loadShippedPage(1);
        // The switch happens after the requests are sent, so the shipped page appears while its
        // reply is still pending.
        if (openShippedOnStart) {
            viewPager.setCurrentItem(3);
        }
    }

    /** 刷新已发货页 */
    public void refreshShippedPage() {
        // The receiver is registered in onCreate before findViews runs. A broadcast arriving while
        // viewPager is still null is therefore dropped here.
        if (viewPager == null) return;
        loadDolls(false, -1, 0L, 1500);
        loadDolls(false, 0, 0L, 1501);
        loadDolls(false, 3, 0L, 1503);
        loadShippedPage(1);
        viewPager.setCurrentItem(3);
    }

    /** 刷新所有页 */
    public void refreshAll() {
        // Unlike the tab-switching refreshes, this one also reloads the user info and leaves the
        // current tab as it is.
        loadUserInfo();
        loadDolls(false, -1, 0L, 1500);
        loadDolls(false, 0, 0L, 1501);
        loadDolls(false, 3, 0L, 1503);
        loadShippedPage(1);
    }

    /** 刷新列表并切换到已兑换页 */
    public void refreshExchangePage() {
        // Reloads every list and then moves to the exchanged page (index 2).
        if (viewPager == null) return;
        loadDolls(false, -1, 0L, 1500);
        loadDolls(false, 0, 0L, 1501);
        loadDolls(false, 3, 0L, 1503);
        loadShippedPage(1);
        viewPager.setCurrentItem(2);
    }

    /** 刷新列表并切换到全部页 */
    public void refreshAllPage() {
        // Reloads every list and then moves to the all page (index 0).
        if (viewPager == null) return;
        loadDolls(false, -1, 0L, 1500);
        loadDolls(false, 0, 0L, 1501);
        loadDolls(false, 3, 0L, 1503);
        loadShippedPage(1);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onRequestError(String errMsg, String returnCode, int errorCode, int requestCode, int arg2, int arg3) {
        // Errors are posted with what 100000, the text in obj, the error code in arg1 and the
        // failed request code in arg2. The handler uses the last two together to decide whether to
        // show a toast.
        Message message = new Message();
        message.what = 100000;
        message.obj = errMsg;
        message.arg1 = errorCode;
        message.arg2 = requestCode;
        messageHandler.sendMessage(message);
    }

    public void requestShipApply() {
        // Sends the ship-apply request under code 1513 with a loading indicator. On success the
        // handler opens ApplyShippedActivity for a result.
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        BaseRequestTask request = new ApiRequestTask(CommonApplication.getInstance(), this,
                appCnf.getBaseUrl() + ApiUrls.SHIP_APPLY_URL, 1513);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        request.execute(map, 0, null);
    }

    @Override
    public void onRequestSuccess(Object resObj, Object resObj2, Object resObj3, Object resObj4, int requestCode, int arg, int arg2, int arg3) {
        // Every success becomes a Message whose what is the request code, whose obj is the main
        // result, and whose arg1 and arg2 are the callback's arg and arg2. The handler reads arg1
        // as the lastId, page or position that was sent, and arg2 as the total shown in the count
        // text.
        Message message = new Message();
        message.what = requestCode;
        message.obj = resObj;
        // Only request 1507 uses the second result. resObj3 and resObj4 are never read.
        if (resObj2 != null && requestCode == 1507) {
            inviteCode = (String) resObj2;
        }
        message.arg2 = arg2;
        message.arg1 = arg;
        messageHandler.sendMessage(message);
    }

    @Override
    public void initHandler() {
        // A Handler built without a Looper binds to the creating thread's looper. initHandler runs
        // from onCreate, so every list and view update below runs on the main thread, wherever the
        // callbacks arrive.
        messageHandler = new Handler() {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after finish() are dropped before they touch any view.
                if (isFinishing()) {
                    return;
                }
                // Any reply, including one of several parallel loads, hides the loading indicator
                // and stops the refresh spinner.
                hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                switch (msg.what) {
                    case 100000: // 错误信息
                        // 申请发货返回错误码 133 时不提示
                        if (msg.arg1 != 133 || msg.arg2 != 1513) {
                            ToastUtil.showToast((String) msg.obj);
                        }
                        break;
                    case 1547:
                        //刷新
                        loadDolls(false, -1, 0L, 1500);
                        loadDolls(false, 0, 0L, 1501);
                        loadDolls(false, 3, 0L, 1503);
                        ToastUtil.showToast((String) msg.obj);
                        shippedOrders.get(msg.arg1).setPayStatus(2);
                        shippedAdapter.notifyDataSetChanged();
                        break;
                    case 1500:
                        List<DollInfo> dollInfos = (List<DollInfo>) msg.obj;
                        // The list is replaced when the reply is a first page (arg1 is 0) or the
                        // list is empty. Otherwise the reply is appended only if arg1 equals the
                        // id of the current last doll, so a reply for an older lastId is ignored.
                        // Example: the list ends at id 57 and scrolling sent lastId 57, so a reply
                        // with arg1 57 is appended, while a refresh reply with arg1 0 replaces the
                        // list.
                        if (msg.arg1 == 0 || allDolls.size() == 0) {
                            allDolls.clear();
                            allDolls.removeAll(allDolls);
                            allDolls.addAll(dollInfos);
                        } else {
                            if (allDolls.get(allDolls.size() - 1).getId() == msg.arg1) {
                                allDolls.addAll(dollInfos);
                            }
                        }
                        // A reply of 10 or more dolls means another page may exist. Example: 10
                        // items sets allHasMore, 9 clears it.
                        if (dollInfos.size() > 9) {
                            allHasMore = true;
                        } else {
                            allHasMore = false;
                        }
                        if (allDolls.size() == 0) {
                            allEmptyLayout.setVisibility(View.VISIBLE);
                            allDollNumLayout.setVisibility(View.GONE);
                        } else {
                            allEmptyLayout.setVisibility(View.GONE);
                            allDollNumLayout.setVisibility(View.VISIBLE);
                        }
                        // The count shows msg.arg2, the total from the reply, not the number of
                        // dolls loaded so far.
                        allNumTv.setText("共 " + msg.arg2 + "个");
                        allAdapter.notifyDataSetChanged();
                        break;
                    case 1501:
                        List<DollInfo> dollInfos2 = (List<DollInfo>) msg.obj;
                        // Same replace-or-append rule as the all list, keyed on the stored list's
                        // last id.
                        if (msg.arg1 == 0 || saveDolls.size() == 0) {
                            saveDolls.clear();
                            saveDolls.removeAll(saveDolls);
                            saveDolls.addAll(dollInfos2);
                        } else {
                            if (saveDolls.get(saveDolls.size() - 1).getId() == msg.arg1) {
                                saveDolls.addAll(dollInfos2);
                            }
                        }
                        // Ten or more dolls in this reply allow another page to be fetched for the
                        // stored tab.
                        if (dollInfos2.size() > 9) {
                            saveHasMore = true;
                        } else {
                            saveHasMore = false;
                        }
                        if (saveDolls.size() == 0) {
                            saveEmptyTv.setVisibility(View.VISIBLE);
                            saveListLayout.setVisibility(View.GONE);
                        } else {
                            saveEmptyTv.setVisibility(View.GONE);
                            saveListLayout.setVisibility(View.VISIBLE);
                        }
                        saveNumTv.setText("共 " + msg.arg2 + "个");
                        saveAdapter.notifyDataSetChanged();
                        break;
                    case 1503:
                        List<DollInfo> dollInfos3 = (List<DollInfo>) msg.obj;
                        // Same replace-or-append rule as the all list, applied to the exchanged
                        // dolls.
                        if (msg.arg1 == 0 || exchangeDolls.size() == 0) {
                            exchangeDolls.clear();
                            exchangeDolls.removeAll(exchangeDolls);
                            exchangeDolls.addAll(dollInfos3);
                        } else {
                            if (exchangeDolls.get(exchangeDolls.size() - 1).getId() == msg.arg1) {
                                exchangeDolls.addAll(dollInfos3);
                            }
                        }
                        // Ten or more dolls in this reply allow another page to be fetched for the
                        // exchanged tab.
                        if (dollInfos3.size() > 9) {
                            exchangeHasMore = true;
                        } else {
                            exchangeHasMore = false;
                        }
                        if (exchangeDolls.size() == 0) {
                            exchangeEmptyTv.setVisibility(View.VISIBLE);
                            exchangeDollNumLayout.setVisibility(View.GONE);
                        } else {
                            exchangeEmptyTv.setVisibility(View.GONE);
                            exchangeDollNumLayout.setVisibility(View.VISIBLE);
                        }
                        exchangeNumTv.setText("共 " + msg.arg2 + "个");
                        exchangeAdapter.notifyDataSetChanged();
                        break;
                    case 1507:
                        // The reply refreshes the header image, name and catch count that were
                        // first filled from stored prefs.
                        final UserInfo userInfo = (UserInfo) msg.obj;
                        //设置用户信息
                        Glide.with(CommonApplication.getInstance())
                                .load(userInfo.getHead())
                                .transform(new CircleTransform(CommonApplication.getInstance()))
                                .placeholder(R.mipmap.pic_avatar_round)
                                .into(userPhoto);
                        userNameTv.setText(userInfo.getName());
                        getNumTv.setText("共抓到" + userInfo.getSize() + "个");
                        if (userInfo.getSize() > 0) {
                            shareTv.setVisibility(View.GONE);
                        } else {
                            shareTv.setVisibility(View.GONE);
                        }
                        // Asks for share details with the stored uid and the inviteCode saved in
                        // onRequestSuccess. Its callback replaces the default share title, text,
                        // link and image.
                        ShareInfoRequest shareInfoRequest = new ShareInfoRequest(new ShareInfoRequest.ShareInfoCallback() {
                            @Override
                            public void onShareInfo(int id, String code, String title, String content, String url, String icon) {
                                shareTitle = title;
                                shareContent = content;
                                shareUrl = url;
                                shareImage = icon;
                            }
                        });
                        shareInfoRequest.request(UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L), inviteCode);
                        break;
                    //申请发货
                    case 1513:
                        // Starts the apply screen with request code 100. onActivityResult reacts
                        // to that screen's result codes 104 and 100.
                        jumpIntent = new Intent(MyDollActivity.this, ApplyShippedActivity.class);
                        startActivityForResult(jumpIntent, 100);
                        break;
                    case 1546:
                        // Page 1 replaces the list; any other page is appended to it.
                        if (msg.arg1 == 1) {
                            shippedOrders.clear();
                            shippedOrders.removeAll(shippedOrders);
                        }
                        shippedOrders.addAll((List<DollOrderInfo>) msg.obj);
                        shippedAdapter.notifyDataSetChanged();
                        // Unlike the doll pages, this tests the whole accumulated list: 30 or more
                        // orders held sets shippedHasMore.
                        if (shippedOrders.size() > 29) {
                            shippedHasMore = true;
                        } else {
                            shippedHasMore = false;
                        }
                        // The empty text shows only when no orders are held after this reply.
                        if (shippedOrders.size() > 0) {
                            shippedEmptyTv.setVisibility(View.GONE);
                        } else {
                            shippedEmptyTv.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void findViews() {
        // An OnClickListener makes the view clickable, so this empty listener consumes taps on the
        // page root instead of letting them fall through.
        findViewById(R.id.page_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Sets up the title bar first, because setupViews uses titleTv, titleRightTv and
        // leftImgButton.
        initTitleBar();
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        headLayout = (LinearLayout) findViewById(R.id.head_ll);
        userPhoto = (ImageView) findViewById(R.id.userPhoto);
        userNameTv = (TextView) findViewById(R.id.userName);
        getNumTv = (TextView) findViewById(R.id.getNum);
        shareTv = (TextView) findViewById(R.id.share);
        allLL = (LinearLayout) findViewById(R.id.allLL);
        saveLL = (LinearLayout) findViewById(R.id.saveLL);
        shippedLL = (LinearLayout) findViewById(R.id.shippedLL);
        exchangeLL = (LinearLayout) findViewById(R.id.exchangeLL);
        allTv = (TextView) findViewById(R.id.allTv);
        saveTv = (TextView) findViewById(R.id.saveTv);
        shippedTv = (TextView) findViewById(R.id.shippedTv);
        exchangeTv = (TextView) findViewById(R.id.exchangeTv);
        allLineImg = (ImageView) findViewById(R.id.allLineImg);
        saveLineImg = (ImageView) findViewById(R.id.saveLineImg);
        shippedLineImg = (ImageView) findViewById(R.id.shippedLineImg);
        exchangeLineImg = (ImageView) findViewById(R.id.exchangeLineImg);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        applyTv = (TextView) findViewById(R.id.apply);
        dollPresenter = new DollPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 104 and 100 (a shipping applied) are checked, whatever the request code.
        // They reload the lists and move to the shipped page.
        if (resultCode == 104 || resultCode == 100) {
            refreshShippedPage();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab clicks only move the pager; the highlight and refresh state change in
        // onPageSelected.
        if (id == R.id.left_img) {//返回键
            finish();
        } else if (id == R.id.allLL) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.saveLL) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.exchangeLL) {
            viewPager.setCurrentItem(2);
        } else if (id == R.id.shippedLL) {
            viewPager.setCurrentItem(3);
        } else if (id == R.id.btn_doll) {
            // Sends the jump_home broadcast and then closes this screen.
            jumpIntent = new Intent("com.module.old.action.jump_home");
            sendBroadcast(jumpIntent);
            finish();
        } else if (id == R.id.title_right_tv) {
            startActivity(new Intent(this, GameRecordActivity.class));
        } else if (id == R.id.apply) {
            requestShipApply();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered before the views exist. initHandler must run before
        // setupViews, because setupViews fires requests whose replies go through messageHandler.
        // findViews must run before setupViews, because setupViews uses the views it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_doll_activity);
        actionReceiver = new BaseReceiver(this, this);
        actionReceiver.registerActions(new String[]{"com.module.old.action.refresh_page", "com.module.old.action.refresh_shipped", "com.module.old.action.refresh_page_select_all"});
        openShippedOnStart = getIntent().getBooleanExtra("toOrder", false);
        initHandler();
        findViews();
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still open when the screen is destroyed.
        hideLoading();
        if (actionReceiver != null) {
            unregisterReceiver(actionReceiver);
        }
        // Cancels every CountDownTimer the adapter holds, so none keeps ticking after the activity
        // is gone.
        if (shippedAdapter != null && shippedAdapter.getCountDownTimers().size() > 0) {
            Set<Integer> keys = shippedAdapter.getCountDownTimers().keySet();
            for (int key : keys) {
                shippedAdapter.getCountDownTimers().get(key).cancel();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Refresh is allowed only when the current page's first item is shown and its top edge
        // sits at 0. Example: first visible position 0 with a top of 0 enables it, while a top of
        // -20 disables it. With no children the stored flag is kept.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (allGridView != null && allGridView.getChildCount() > 0) {
                    boolean firstItemVisible = allGridView.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = allGridView.getChildAt(0).getTop() == 0;
                    allCanRefresh = firstItemVisible && topOfFirstItemVisible;
                }
                swipeRefreshLayout.setEnabled(allCanRefresh);
                break;
            case 1:
                if (saveGrid != null && saveGrid.getChildCount() > 0) {
                    boolean firstItemVisible = saveGrid.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = saveGrid.getChildAt(0).getTop() == 0;
                    saveCanRefresh = firstItemVisible && topOfFirstItemVisible;
                }
                swipeRefreshLayout.setEnabled(saveCanRefresh);
                break;
            case 2:
                if (exchangeGrid != null && exchangeGrid.getChildCount() > 0) {
                    boolean firstItemVisible = exchangeGrid.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = exchangeGrid.getChildAt(0).getTop() == 0;
                    exchangeCanRefresh = firstItemVisible && topOfFirstItemVisible;
                }
                swipeRefreshLayout.setEnabled(exchangeCanRefresh);
                break;
            case 3:
                if (shippedList != null && shippedList.getChildCount() > 0) {
                    boolean firstItemVisible = shippedList.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = shippedList.getChildAt(0).getTop() == 0;
                    shippedCanRefresh = firstItemVisible && topOfFirstItemVisible;
                }
                swipeRefreshLayout.setEnabled(shippedCanRefresh);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops, a new page is requested only if no load is pending, the current
        // page may have more, and the last visible position reaches the last item held. Example:
        // with 20 dolls and a last visible position of 19, the next page is requested using the id
        // of item 19.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (scrollState == SCROLL_STATE_IDLE && !loadingShown) {
                    if (allHasMore && allDolls.size() > 0 && allGridView.getLastVisiblePosition() >= allDolls.size() - 1) {
                        loadDolls(false, -1, allDolls.get(allDolls.size() - 1).getId(), 1500);
                    }
                }
                break;
            case 1:
                if (scrollState == SCROLL_STATE_IDLE && !loadingShown) {
                    if (saveHasMore && saveDolls.size() > 0 && saveGrid.getLastVisiblePosition() >= saveDolls.size() - 1) {
                        loadDolls(false, 0, saveDolls.get(saveDolls.size() - 1).getId(), 1501);
                    }
                }
                break;
            case 2:
                if (scrollState == SCROLL_STATE_IDLE && !loadingShown) {
                    if (exchangeHasMore && exchangeDolls.size() > 0 && exchangeGrid.getLastVisiblePosition() >= exchangeDolls.size() - 1) {
                        loadDolls(false, 3, exchangeDolls.get(exchangeDolls.size() - 1).getId(), 1503);
                    }
                }
                break;
            case 3:
                if (scrollState == SCROLL_STATE_IDLE && !loadingShown) {
                    // The shipped list pages by number rather than by last id.
                    if (shippedHasMore && shippedOrders.size() > 0 && shippedList.getLastVisiblePosition() >= shippedOrders.size() - 1) {
                        loadShippedPage(shippedPage + 1);
                    }
                }
                break;
        }
    }

    /**
     * Set by the handler from each reply and read by onScrollStateChanged to decide whether
     * reaching the end should fetch more.
     */
    private boolean allHasMore;
    private boolean saveHasMore;
    private boolean exchangeHasMore;
    private boolean shippedHasMore;
}
