/*
 * Base data of the create-PK screen: how many cards of each tier the user holds, the allowed
 * round counts (0 = no limit), the machine prices of each machine kind, and each tier's [min, max]
 * price range.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class PkCreateBaseInfo extends RequestBean {
    public int initial;
    public int middle;
    public int senior;
    public int highest;

    public List<Integer> maxJoin;
    public List<Integer> pushPrice;
    public List<Integer> gamePrice;

    public List<Integer> initialPrice;
    public List<Integer> middlePrice;
    public List<Integer> seniorPrice;
    public List<Integer> highestPrice;
}
