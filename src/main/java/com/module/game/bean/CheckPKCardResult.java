/*
 * PK card the user may use in a room (api/pk/bus/card): card type and how many may join.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

public class CheckPKCardResult extends RequestBean {
    public int cardType;
    public int maxJoin;
}
