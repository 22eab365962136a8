/*
 * Answer of UserApi.getCoinInfo: the user's level text and coin balance.
 */
package com.module.user.me;

import com.module.common.base.RequestBean;

public class UserCoinBean extends RequestBean {
    public String level;
    public int coin;
}
