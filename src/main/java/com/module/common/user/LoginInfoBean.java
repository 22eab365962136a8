/*
 * Login reply: {state, msg, result, code, uid, loginKey, certificate, checkRealName, user{...},
 * data (captcha picture URL)}.
 */
package com.module.common.user;

import com.module.common.base.RequestBean;

public class LoginInfoBean extends RequestBean {

    public long uid;
    public String loginKey;
    /** 2 = real-name certified. */
    public int certificate;
    public boolean checkRealName;
    public User user;
    /** Captcha picture URL when the login asks for one (results 716/717). */
    public String data;

    public long getUid() {
        return uid;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getCertificate() {
        return certificate;
    }

    public User getUser() {
        return user;
    }
}
