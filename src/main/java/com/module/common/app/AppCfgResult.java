/*
 * Response wrapper whose one added field carries the app configuration payload.
 */
package com.module.common.app;

import com.module.common.base.RequestBean;

import lib.base.common.patch.AppConfigData;

public class AppCfgResult
        extends RequestBean {

    public AppConfigData data;

}
