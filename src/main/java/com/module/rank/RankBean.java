/*
 * Holds a ranking response: the user's own entry plus the ranked list. init(type) sorts the list
 * by ascending rank, fills each item's UI fields, and overwrites the own entry's name and avatar
 * with the logged-in user's; both fields must be non-null.
 */
package com.module.rank;

import com.module.common.base.RequestBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RankBean extends RequestBean {
    public RankItemBean selfRank;
    public ArrayList<RankItemBean> rankItemList;


    public void init(int type){
        Collections.sort(rankItemList, new Comparator<RankItemBean>() {
            @Override
            public int compare(RankItemBean o1, RankItemBean o2) {
                return Integer.compare(o1.rank, o2.rank);
            }
        });

        for(RankItemBean rankItemBean : rankItemList){
            rankItemBean.initItem(type);
        }
        selfRank.initSelf();
        selfRank.initItem(type);

    }
}
