/*
 * Adds token, id and refresh fields, plus expires_in, to the common state, msg, result and code.
 */
package com.module.common.bean;

import com.module.common.base.RequestBean;

/** WeChat access-token reply. */
public class WXInfoBean extends RequestBean {

    public String access_token;
    public String openid;
    public String unionid;
    public String refresh_token;
    public int expires_in;
}
