/*
 * A ranking entry as received, plus derived UI fields. initItem(pageType) decides whether the
 * entry belongs to the logged-in user. From that, the rank and hasReward it picks the reward badge
 * background and text color. It must run again whenever hasReward changes, as
 * RankListAdapter.clearRewards does.
 */
package com.module.rank;

import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.display.ActivityTracker;

public class RankItemBean {
    public int rank;
    public int amount;
    public long uid;
    public int rewardNum;
    public String head;
    public String name;
    public String rewardDescribe;
    public String vip;

    public boolean hasReward;
    private boolean isSelf = false;
    public int pageType = 0;

    // UI
    public String uiRewardNum;
    public String uiAmount;
    public String uiVIP;
    public String uiRankIndex;
    public int uiRewardBg;
    public int uiRewardTxColor;


    public void initItem(int pageType){
        this.pageType = pageType;
        long selfUid = UserInfoManager.getInstance().getUserInfo().getUid();
        isSelf = uid == selfUid;

        uiRewardNum = rewardNum+ ActivityTracker.getString(R.string.coin);
        uiAmount = amount+ActivityTracker.getString(R.string.score);
        // A null vip shows the literal placeholder VIP*.
        uiVIP = vip == null ? "VIP*" : vip;
        uiRankIndex = rank+"";

        // Only the user's own row gets a badge background: colored when a reward is pending, gray
        // otherwise. Example: an own entry at rank 5 with a reward gets shape_rank_item_num_bg and
        // white text; at rank 2 it gets the header style.
        if(isSelf){
            if(rank > 3){
                uiRewardBg = hasReward ? R.drawable.shape_rank_item_num_bg: R.drawable.shape_rank_item_num_bg_gray;
                uiRewardTxColor = hasReward ? R.color.white : R.color.trans_black;
            }else {
                uiRewardBg = hasReward ? R.drawable.shape_rank_item_header_num: R.drawable.shape_rank_item_num_bg_gray;
                uiRewardTxColor = hasReward ? R.color.rank_header : R.color.trans_black;
            }
        }else{
            // Other users' rows get no background (resource 0); only the text color follows rank
            // and hasReward.
            uiRewardBg = 0;
            if(rank > 3){
                uiRewardTxColor = hasReward ? R.color.white: R.color.trans_black;
            }else{
                uiRewardTxColor = hasReward ? R.color.rank_header : R.color.trans_black;
            }
        }

    }
    /**
     * Replaces the server's name and avatar with the locally stored user info.
     */
    public void initSelf(){
        name = UserInfoManager.getInstance().getUserInfo().getName();
        head = UserInfoManager.getInstance().getUserInfo().getHead();
    }
}
