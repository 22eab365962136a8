/*
 * Sign-in state with an id, status, award list and playing description.
 */
package com.module.old.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class UserSignInBean extends RequestBean {

    public int id;
    public int signinStatus;
    public List<SignInInfo> awards;

    public String playingDesc;

}
