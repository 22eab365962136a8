/*
 * Runs the game home screen: it inflates the home binding, registers as observer of `GameModel`
 * and reacts to integer result codes. Code 1 means banners and records, code 2 means tabs and code
 * 3 means room info. Resume and pull-to-refresh reload banners and tabs, and a four-second Rx
 * interval cycles recent records through a two-child view switcher until `onDestroy` disposes it.
 * EventBus handlers update the unread badge, request room info, or parse a room from JSON.
 * `handleDeviceInfo` then opens the coin, virtual-coin or arcade room, or shows a notice dialog.
 */
package com.module.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import app.share.model.RecordItem;
import com.core.biz.event.JumpEvent;
import app.module.api.widget.MusicController;
import alsaZa.IY1.il.bean.DollDeviceInfo;
import app.base.common.image.ImageBindingAdapter;
import com.module.common.viewmodel.ModelProvider;
import app.framework.common.observer.TimerSubscriber;
import core.app.common.util.DensityUtil;
import alsaZa.IY1.il.display.TextDecoder;
import base.common.lib.util.DateUtil;
import com.google.gson.Gson;
import com.module.common.base.BaseActivity;
import com.module.common.base.BaseFragment;
import com.module.common.bean.JumpRoomBean;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.databinding.GameFragmentHomeBinding;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.chat.friends.FriendsModel;
import com.module.im.message.MsgSwitchHelper;
import com.module.old.activity.act.DailyActActivity;
import com.module.user.recharge.RechargeActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameFragment extends BaseFragment implements Observer<Integer> {

    /**
     * Both `binding` and `model` are set in `onCreateView` before `setupView`, and every other
     * method assumes they are non-null.
     */
    private GameFragmentHomeBinding binding;
    private GameModel model;
    private TabPagerAdapter tabAdapter;

    /**
     * Non-null once the record loop has started; it is created only once, so later loads do not
     * stack up extra timers.
     */
    private TimerSubscriber<RecordItem> scrollSubscriber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment_home, container, false);
        // The model must exist before `setupView`, which registers this fragment as its observer.
        model = ModelProvider.get(this, GameModel.class);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the interval so no tick touches the binding after the fragment is
        // destroyed.
        if (scrollSubscriber != null) {
            scrollSubscriber.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; results come back asynchronously through `onChanged`.
        model.loadBanners();
        model.loadTabs();
        int coin = UserInfoManager.getInstance().getUserInfo().getCoin();
        // The int coin count is turned into text by concatenation with an empty string.
        binding.jewelTv.setText(coin + "");
    }

    private void setupView() {
        model.observe(this, this);
        // Exposes this fragment to the layout so binding expressions can reach its public methods.
        binding.setTarget(this);
        tabAdapter = new TabPagerAdapter();
        binding.gameViewPager.setAdapter(tabAdapter);
        // The strip is attached after the adapter is set, so it reads titles from that adapter.
        binding.pagerStrip.setViewPager(binding.gameViewPager);
        // Converts 1 dp to pixels for the indicator height.
        binding.pagerStrip.setIndicatorHeight(DensityUtil.dip2px(getActivity(), 1.0F));
        binding.pagerStrip.setIndicatorColorResource(R.color.main_text_color);

        // A pull triggers the same loads as `onResume`; the spinner is cleared in `onChanged`.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                model.loadBanners();
                model.loadTabs();
            }
        });

        new FriendsModel().loadFriends();
    }

    @Override
    public void onChanged(Integer integer) {
        // Every result code stops the refresh spinner, including code 3, which does not come from
        // a refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (integer) {
            // For code 1, banners auto-scroll every 5 * 1000 = 5000 ms when present and are hidden
            // when null or empty. The record loop starts either way.
            case 1:
                if (model.getBanners() != null && model.getBanners().size() != 0) {
                    binding.gameScrollImage.setVisibility(View.VISIBLE);
                    binding.gameScrollImage.setImages(model.getBanners(), R.mipmap.bg_banner_default);
                    binding.gameScrollImage.startAutoScroll(5 * 1000);
                } else {
                    binding.gameScrollImage.setVisibility(View.GONE);
                }
                startRecordLoop();
                break;
            // For code 3, the loading view shown in `jpEvent` is hidden, and a room opens only
            // when the query reports a true state.
            case 3:
                ((BaseActivity) getActivity()).hideLoading();
                QueryRoomInfoBean b = model.getRoomInfo();
                if (b != null && b.isState()) {
                    handleDeviceInfo(b.info);
                }
                break;
            // For code 2, each tab's raw text is decoded into its decoded text before the adapter
            // receives the list.
            case 2:
                if (model.getTabList() != null) {
                    for (int i = 0; i < model.getTabList().size(); i++) {
                        String url = model.getTabList().get(i).getText();
                        model.getTabList().get(i).setDecodedText(TextDecoder.decode(url));
                    }
                }
                // The adapter gets the new tabs first, then the strip rebuilds its titles from it.
                tabAdapter.setTabs(model.getTabList());
                binding.pagerStrip.notifyDataSetChanged();
            default:
                break;

        }
    }

    /**
     * 轮播记录的当前下标
     */
    private int currentIndex = 0;

    /**
     * 取当前下标的记录
     */
    private RecordItem getInfoAt(final List<RecordItem> records) throws Exception {
        // Called inside `fromCallable` on each tick, so it reads `currentIndex` as advanced by the
        // previous `onResult`.
        return records.get(currentIndex);
    }

    /**
     * 最近开奖记录的轮询
     */
    private void startRecordLoop() {
        // Every call restarts display at the first record.
        currentIndex = 0;

        final List<RecordItem> records = model.getRecords();
        // With no records the switcher is hidden and no timer is started.
        if (records == null || records.size() == 0) {
            binding.viewSwitcher.setVisibility(View.GONE);
            return;
        }
        binding.viewSwitcher.setVisibility(View.VISIBLE);

        // If a timer is already running, only visibility and the index change; that timer keeps
        // the list it captured on the first call.
        if (scrollSubscriber != null) {
            return;
        }

        // The first record is shown at once in the first child and the index moves to 1. With
        // three records, the ticks then show 1, 2, 0, 1 and so on.
        bindRecordView(records.get(currentIndex), true);
        currentIndex++;

        // Animations are set before the first `showNext`, so every switch slides.
        binding.viewSwitcher.setInAnimation(getContext(), R.anim.game_anim_enter_from_bottom);
        binding.viewSwitcher.setOutAnimation(getContext(), R.anim.game_anim_exit_to_bottom);
        scrollSubscriber = new TimerSubscriber<RecordItem>() {
            @Override
            public void onResult(@io.reactivex.rxjava3.annotations.NonNull RecordItem catchDollRecordInfo) {
                // 跟即将要显示的view对应
                boolean isOneView = binding.viewSwitcher.getNextView().getId() == R.id.linearOne;
                // Filling the hidden child before `showNext` means the incoming view already holds
                // the new record.
                bindRecordView(catchDollRecordInfo, isOneView);
                currentIndex++;
                // Wraps back to the first record after the last.
                if (currentIndex >= records.size()) {
                    currentIndex = 0;
                }
                // 显示下一个view
                binding.viewSwitcher.showNext();
            }
        };
        // The first tick comes after 4 s. The filter skips ticks while the fragment is not resumed
        // so records do not advance in the background, and results are observed on the main thread
        // because they touch views.
        Observable.interval(4, TimeUnit.SECONDS)
                .filter(l -> isResumed(l))
                .flatMap(l -> lazyInfoAt(records, l))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scrollSubscriber);
    }

    /**
     * `fromCallable` defers the read until each tick subscribes, instead of fixing one record when
     * the chain is built.
     */
    private ObservableSource lazyInfoAt(final List<RecordItem> records, Long l) throws Throwable {
        return Observable.fromCallable(() -> getInfoAt(records));
    }

    /**
     * The tick value is ignored; the signature only matches the filter predicate.
     */
    private boolean isResumed(Long l) throws Throwable {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * 绑定抓币记录
     *
     * @param catchDollRecordInfo 抓币记录
     * @param isOne               当前view为linearOne
     */
    private void bindRecordView(RecordItem catchDollRecordInfo, boolean isOne) {
        // `isOne` chooses between the avatar, name, content and time views of the first or second
        // switcher child.
        ImageView iv = isOne ? binding.userHeadOne : binding.userHeadTwo;
        TextView name = isOne ? binding.userNameOne : binding.userNameTwo;
        TextView tv = isOne ? binding.contentOne : binding.contentTwo;
        TextView timeTv = isOne ? binding.timeOne : binding.timeTwo;

        ImageBindingAdapter.loadImage(iv, catchDollRecordInfo.getAvatar(), R.mipmap.pic_avatar_round);
        name.setText(catchDollRecordInfo.getNickname());
        // Types 0 and 1 build the same HTML line, with room number and content highlighted. Any
        // other type renders its content as HTML directly.
        if (catchDollRecordInfo.getType() == 0) {
            tv.setText(Html.fromHtml(getString(R.string.at) + "<font color='#FF4B4B'>" + catchDollRecordInfo.getRoomNumber()
                    + getString(R.string.room_coin_number) + "</font> " + getString(R.string.notify_get)
                    + " <font color='#FF4B4B'>" + catchDollRecordInfo.getContent() + "</font>"));
        } else if (catchDollRecordInfo.getType() == 1) {
            tv.setText(Html.fromHtml(getString(R.string.at) + "<font color='#FF4B4B'>" + catchDollRecordInfo.getRoomNumber()
                    + getString(R.string.room_coin_number) + "</font> " + getString(R.string.notify_get)
                    + " <font color='#FF4B4B'>" + catchDollRecordInfo.getContent() + "</font>"));
        } else {
            tv.setText(Html.fromHtml(catchDollRecordInfo.getContent()));
        }
        // The time is converted with `Long.valueOf` before `DateUtil` formats it.
        timeTv.setText(DateUtil.formatTime(Long.valueOf(catchDollRecordInfo.getTime())));
    }

    /**
     * Dispatches by clicked view id. Both `home_tab_recharge` and `chongzhi_ll` open
     * `RechargeActivity` with 0, and the pk tab navigates by ARouter path.
     */
    public void onTabClick(View view) {
        int id = view.getId();
        if (id == R.id.home_tab_recharge) {
            RechargeActivity.start(getContext(), 0);
        } else if (id == R.id.home_tab_act) {
            startActivity(new Intent(getActivity(), DailyActActivity.class));
        } else if (id == R.id.home_tab_kefu) {
            FriendsActivity.start(getActivity());
        } else if (id == R.id.home_tab_pk) {
            ARouter.getInstance().build("/pk/main/index").navigation();
        } else if (id == R.id.chongzhi_ll) {
            RechargeActivity.start(getContext(),0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        if (MsgSwitchHelper.inChatRoom) {
            if (bean.type == -100) {
                setKefuRedPoint(bean.unReadCount);
            }
        } else {
            setKefuRedPoint(bean.unReadCount);
        }
    }

    /**
     * Zero or negative counts hide the badge, and counts above 99 read "99+". The text is set even
     * when the badge is hidden.
     */
    private void setKefuRedPoint(int count) {
        binding.homeTabKefuRedPoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.homeTabKefuRedPoint.setText(count > 99 ? "99+" : "" + count);
    }

    /**
     * Created on first need in `handleDeviceInfo` and reused afterwards.
     */
    private MusicController noticeDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jpEvent(JumpEvent e) {
        if (e.type == 0) {
            ((BaseActivity) getActivity()).showLoading(getString(R.string.loading_jump));
            model.loadRoomInfo(e.roomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpTo(JumpRoomBean e) {
        // Null or empty data is ignored; otherwise Gson builds the room info and the same dispatch
        // as code 3 runs.
        if (!TextUtils.isEmpty(e.data)) {
            DollDeviceInfo info = new Gson().fromJson(e.data, DollDeviceInfo.class);
            handleDeviceInfo(info);
        }
    }

    /**
     * Null info does nothing.
     */
    private void handleDeviceInfo(DollDeviceInfo info) {
        if (info == null) {
            return;
        }
        // Room state 2 shows the notice dialog and returns before status is checked.
        if (info.getStatus() == 2) {
            if (noticeDialog == null) {
                noticeDialog = new MusicController();
            }
            noticeDialog.show(getContext());
            return;
        }
        // Status 0 picks a room by game type: 0 opens nothing, 1 opens the coin room, 11 opens the
        // virtual-coin room and any other type of 2 or more opens the arcade. Example: status 0,
        // type 5, room state 1 opens the arcade. Negative types open nothing.
        if (info.getLockState() == 0) {// 可以玩
            if (info.getGameType() == 0) {
                // 此类型不打开房间
            } else if (info.getGameType() == 1) {
                // 金币
                GameCoinActivity.start(getContext(), info);
            } else if (info.getGameType() >= 2) {
                if (info.getGameType() == 11) {
                    // 虚拟币
                    GameVirtualCoinActivity.startActivityWithInfo(getContext(), info);
                } else {
                    // 街机
                    GameArcadeActivity.start(getContext(), info);
                }
            }
        } else {
            // Any non-zero status shows the same notice dialog.
            if (noticeDialog == null) {
                noticeDialog = new MusicController();
            }
            noticeDialog.show(getContext());
        }
    }
}
