/*
 * Reply of MainApi.checkPatch: the patch number the server holds for this app version.
 */
package com.module.login.main;

import com.module.common.base.RequestBean;

public class AppPatchBean extends RequestBean {
    public int patch;
}
