/*
 * Holds a parsed response whose data object carries a key, a file name and a token as public
 * strings.
 */
package com.module.old.activity.me.userinfo;

import com.module.common.base.RequestBean;

import app.share.common.bean.BaseBean;

public class QiNiuTokenBean extends RequestBean
{
    public Token data;

    public static class Token extends BaseBean
    {
        public String key;
        public String fileName;
        public String token;
    }
}
