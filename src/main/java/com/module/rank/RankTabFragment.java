/*
 * Shows one ranking board: a list of ranked users, a footer row for the current user, and day,
 * week and month tabs; the board's category index comes from the "type" argument. Each tab change
 * or pull-to-refresh sends a ranking request tagged with that category. The RankBean reply comes
 * back through an EventBus subscriber on the main thread, which fills the footer and the adapter.
 * Reward claims go out as a separate request and return as RankRewardBean events, filtered by
 * category, that grey out the claim button and clear rewards in the list. Scrolling the list
 * slides the footer out of view and back.
 */
package com.module.rank;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.BaseFragment;
import com.module.common.user.UserInfoManager;
import com.module.rank.databinding.FragmentRankingTabBinding;

import java.util.ArrayList;

import app.net.request.BaseRequestTask;
import alsaZa.IY1.il.patch.RegionFlags;
import app.core.base.patch.AppConfig;
import core.app.common.util.DensityUtil;
import app.base.common.image.ImageBindingAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankTabFragment extends BaseFragment {
    private FragmentRankingTabBinding binding;

    private ArrayList<TextView> tabViews;

    /**
     * selectedTab indexes tabViews and is sent as rankClass after adding one; rankType is the
     * category index 0 to 3, used both as the request code and as the index into rankTypes.
     */
    private int selectedTab = 0;
    private int rankType = 0;

    private RankListAdapter rankAdapter;

    /**
     * Stays null until the first successful ranking response is bound; onClick and receiveGet read
     * and change its hasReward flag.
     */
    private RankItemBean selfRank;

    //动画相关
    private boolean controlsVisible = true;
    /**
     * Created on the first scroll and reused for both directions: start plays it forward to hide
     * the footer, reverse plays it back to show it.
     */
    private ValueAnimator slideAnimator;

    private int selectedColor = 0;
    private int normalColor = 0;

    /**
     * Maps the category index to the server's rankType value, so category 1 sends 4; it needs four
     * entries because RankingFragment creates categories 0 to 3.
     */
    private int[] rankTypes = {3, 4, 2, 1};

    private void selectTab(int to) {
        if (to == selectedTab) {
            return;
        }
        // Moves the highlight behind the tabs 50dp per index, so the week tab shifts it 50dp and
        // the month tab 100dp, converted to pixels.
        float transX = DensityUtil.dp2px(getContext(), 50) * to;
        float offsetX = transX;
        binding.tvBg.setTranslationX(offsetX);
        // The old tab is recoloured before selectedTab is overwritten, because until then it still
        // points at the previous tab.
        tabViews.get(selectedTab).setTextColor(normalColor);
        tabViews.get(to).setTextColor(selectedColor);
        selectedTab = to;

        loadRanking();
    }

    private void initViews() {
        binding.setTarget(this);

        // A category outside 0 to 3 matches no case below and leaves selectedColor at 0, which is
        // fully transparent.
        rankType = getArguments().getInt("type");

        normalColor = Color.parseColor("#ffffff");
        switch (rankType) {
            case 0:
                selectedColor = Color.parseColor("#9e1efd");
                break;
            case 1:
                selectedColor = Color.parseColor("#6d88fd");
                break;
            case 2:
                selectedColor = Color.parseColor("#fc7a51");
                break;
            case 3:
                selectedColor = Color.parseColor("#b6ad5d");
                break;
        }

        tabViews = new ArrayList<>();
        tabViews.add(binding.tvDay);
        tabViews.add(binding.tvWeek);
        tabViews.add(binding.tvMonth);

        // The day tab starts highlighted because selectedTab starts at 0, and selectTab only
        // recolours on a change.
        binding.tvDay.setTextColor(selectedColor);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) ;
        binding.rankList.setLayoutManager(layoutManager);
        binding.rankList.setItemAnimator(new DefaultItemAnimator());

        rankAdapter = new RankListAdapter(rankType);
        binding.rankList.setAdapter(rankAdapter);

        binding.rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // controlsVisible makes each direction act only when the footer is in the opposite
                // state, so a steady scroll does not restart the slide on every frame.
                if (dy > 0 && controlsVisible) {//向下滑动，隐藏
                    animateLayout(true);
                } else if (dy < 0 && !controlsVisible) {//往上滑动，出现
                    animateLayout(false);
                }
            }
        });

        binding.refreshLayout.setColorSchemeResources(R.color.progressColorBlue,
                R.color.colorTintRed, R.color.black);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRanking();
            }
        });
        // The spinner shows at once for the first load; receiveRank stops it when a reply for this
        // category arrives, whether it succeeded or not.
        binding.refreshLayout.setRefreshing(true);

        loadRanking();
    }

    private void bindSelfRank(RankItemBean bean) {
        selfRank = bean;

        // A rank of 0 or below means unranked: rank text, reward text and colours are left as they
        // were, and the reward button is hidden.
        if (bean.rank > 0) {
            binding.meRankNum.setText(bean.uiRankIndex);
            binding.rangGetTv.setText(bean.uiRewardNum);
            binding.rangGetTv.setBackgroundResource(bean.uiRewardBg);
            binding.rangGetTv.setTextColor(getResources().getColor(bean.uiRewardTxColor));
        }
        binding.rangGetTv.setVisibility(bean.rank > 0 ? View.VISIBLE : View.GONE);
        binding.meName.setText(bean.name);
        binding.meMeiliNum.setText(bean.uiAmount);

        ImageBindingAdapter.loadImage(binding.meImg, bean.head, R.mipmap.pic_avatar_round);
    }

    private void loadRanking() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // requestCode carries rankType so that each of the four tab fragments can pick its own
        // reply out of every RankBean. Example: category 2 on the month tab sends rankType 2 and
        // rankClass 3.
        String str_html = RegionFlags.apiHost + "api/ranking/getNewRanking";
        BaseRequestTask.getInstance().url(str_html)
                .requestCode(rankType).param("rankType", rankTypes[rankType]).param("rankClass", selectedTab + 1).resultType(RankBean.class).execute();
    }

    private void loadReward() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        // Uses request code 1000; receiveGet filters replies by the bean's type field (the rankType
        // sent), not by this code.
        String str_html = appCnf.getServerUrl() + "api/ranking/getNewRankReward";
        BaseRequestTask.getInstance().url(str_html)
                .requestCode(1000).param("rankType", rankTypes[rankType]).param("rankClass", selectedTab + 1).resultType(RankRewardBean.class).execute();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_day) {
            selectTab(0);
        } else if (id == R.id.tv_week) {
            selectTab(1);
        } else if (id == R.id.tv_month) {
            selectTab(2);
        } else if (id == R.id.rang_get_tv) {
            // The button is greyed and the flag cleared before the server replies, so repeated
            // taps send one request; receiveGet repeats the same visual steps on success.
            if (selfRank != null && selfRank.hasReward) {
                loadReward();
                selfRank.hasReward = false;

                binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
                binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));

                rankAdapter.clearRewards();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews, which reads it and starts the first load.
        binding = (FragmentRankingTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_tab, container, false);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGet(RankRewardBean bean) {
        // Every tab fragment gets each RankRewardBean; only the one whose category matches handles
        // it: a claim carries the category index, a server reply the rankType it was sent.
        if (bean.type != (bean.clickToGet ? rankType : rankTypes[rankType])) {
            return;
        }

        // A bean with clickToGet set is a request to claim, not a server reply; the flag is
        // cleared so the same object is not taken as a request again.
        if (bean.clickToGet) {
            loadReward();
            bean.clickToGet=false;
        } else {
            // Success needs result 0 and a true state; anything else, even result 0 with a false
            // state, shows the failure toast.
            if (bean.getResult() == 0 && bean.isState()) {
                Toast.makeText(getContext(), getString(R.string.toast_get_successful), Toast.LENGTH_SHORT).show();

                rankAdapter.clearRewards();
                selfRank.hasReward = false;
                binding.rangGetTv.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
                binding.rangGetTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                Toast.makeText(getContext(), getString(R.string.toast_get_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRank(RankBean bean) {
        // Replies for other categories are ignored entirely, including their effect on this
        // fragment's spinner.
        if (bean.getCode() == rankType) {
            binding.refreshLayout.setRefreshing(false);
            if (bean.getResult() == 0) {
                // init receives the category before selfRank and rankItemList are read and bound.
                bean.init(rankType);

                bindSelfRank(bean.selfRank);
                rankAdapter.setRankItems(bean.rankItemList);
            } else {
                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //========================= 滑动动画start==================================
    private void animateLayout(final boolean show) {
        // The footer travels 68dp; a ValueAnimator built from a single float runs from 0 to that
        // value.
        final float maxTransInitValue = DensityUtil.dp2px(getContext(), 68);
        if (slideAnimator == null) {
            slideAnimator = ValueAnimator.ofFloat(maxTransInitValue);
        }

        // A running slide is never interrupted, so a scroll in the other direction during the 300
        // ms is dropped.
        if (slideAnimator.isRunning()) {
            return;
        }

        slideAnimator.removeAllUpdateListeners();
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.layoutMe.setTranslationY(value);
                // controlsVisible flips only at an endpoint: 68dp after a forward run, 0 after a
                // reverse.
                if ((show && value >= maxTransInitValue)) {
                    controlsVisible = false;
                } else if (!show && value <= 0) {
                    controlsVisible = true;
                }
            }
        });
        slideAnimator.setDuration(300);
        if (show) {//下移隐藏
            slideAnimator.start();
        } else {//上移出现
            slideAnimator.reverse();
        }
    }
//========================= 滑动动画end==================================
}
