/*
 * Command posted on the default EventBus and handled by BaseActivity/BaseFragment
 * (99 logout, 100 finish, 102 hide loading, 104 share finish, 105 account error, 106, 1001).
 */
package com.module.common.base;

public class CommonOpt {

    public int type;
    public String msg;

    public CommonOpt() {
    }

    public CommonOpt(int type) {
        this.type = type;
    }

    /** The logout command (type 99). */
    public static CommonOpt doLogout() {
        return new CommonOpt(99);
    }

    public CommonOpt(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
