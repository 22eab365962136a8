/*
 * One podium place (1..3) of the ranking list header: fills the included include_rank_header_item
 * views from a RankItemBean and, through the binding's target onClick, posts a RankRewardBean claim
 * for the item's page when a reward is pending.
 */
package app.mqtt.codes;

import android.view.View;

import com.module.rank.R;
import com.module.rank.RankItemBean;
import com.module.rank.RankRewardBean;
import com.module.rank.databinding.IncludeRankHeaderItemBinding;

import org.greenrobot.eventbus.EventBus;

import app.base.common.image.ImageBindingAdapter;

public class RankHeaderItem {

    private final IncludeRankHeaderItemBinding binding;
    private final int place;
    private RankItemBean item;

    /**
     * Places 1 and 2 get their own backgrounds; every other value, 3 but also 0 or 4, falls to the
     * default and gets the third. setTarget(this) hands this object to the layout, whose click
     * binding calls onGoldClick.
     */
    public RankHeaderItem(IncludeRankHeaderItemBinding binding, int place) {
        this.binding = binding;
        this.place = place;
        binding.setTarget(this);
        int bg;
        switch (place) {
            case 1:
                bg = R.drawable.shape_rank_header_bg1;
                break;
            case 2:
                bg = R.drawable.shape_rank_header_bg2;
                break;
            default:
                bg = R.drawable.shape_rank_header_bg3;
                break;
        }
        binding.rankHeaderBg.setImageResource(bg);
    }

    /**
     * The bean is kept in item, so a later tap acts on the last bound bean. uiRewardTxColor goes
     * through Resources.getColor, so it must be a color resource id, not a raw ARGB value;
     * uiRewardBg must likewise be a drawable resource.
     */
    public void bind(RankItemBean bean) {
        item = bean;
        binding.rankHeaderName.setText(bean.name);
        binding.rankHeaderNum.setText(bean.uiAmount);
        binding.rankVip.setText(bean.uiVIP);
        binding.rankHeaderGold.setText(bean.uiRewardNum);
        binding.rankHeaderGold.setBackgroundResource(bean.uiRewardBg);
        binding.rankHeaderGold.setTextColor(binding.getRoot().getContext().getResources().getColor(bean.uiRewardTxColor));
        ImageBindingAdapter.loadImage(binding.rankHeaderImg, bean.head, R.mipmap.pic_avatar_round);
    }

    public int getPlace() {
        return place;
    }

    /**
     * Before the first bind, item is null and a tap does nothing; afterwards a tap posts only
     * while hasReward is true, carrying true and the item's pageType.
     */
    public void onGoldClick(View view) {
        if (item != null && item.hasReward) {
            EventBus.getDefault().post(new RankRewardBean(true, item.pageType));
        }
    }
}
