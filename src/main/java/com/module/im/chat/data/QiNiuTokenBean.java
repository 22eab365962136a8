/*
 * Response bean whose data field holds a nested Token with token, fileName and key.
 */
package com.module.im.chat.data;

import com.module.common.base.RequestBean;

public class QiNiuTokenBean extends RequestBean {

    public Token data;

    public static class Token {
        public String token;
        public String fileName;
        public String key;
    }
}
