/*
 * Ranking reward: posted with clickToGet=true by a row or header tap to ask the tab fragment of
 * category `type` to claim, and parsed from the getNewRankReward reply (state/result/type).
 */
package com.module.rank;

import com.module.common.base.RequestBean;

public class RankRewardBean extends RequestBean {
    public int type;
    public boolean clickToGet;

    public RankRewardBean() {
    }

    public RankRewardBean(boolean clickToGet, int type) {
        this.clickToGet = clickToGet;
        this.type = type;
    }
}
