/*
 * Response model for the card list: a RequestBean carrying cardList, where each Card holds the
 * fields the item holders render and the id sent when activating.
 */
package com.module.user.bill.card;

import com.module.common.base.RequestBean;

import java.util.List;

import app.share.common.bean.BaseBean;

public class CardListBean extends RequestBean{
    public List<Card> cardList;

    public static class Card extends BaseBean{
        // card type, 1week, 2month,3week,4month,5max
        public int cardType;
        public String cardLimit;
        public String validDate;
        public String addDate;
        public String rule;
        public String useDate;
        //0未激活，1使用中，2已用完
        public int status;
        public String title;
        public int id;
    }
}
