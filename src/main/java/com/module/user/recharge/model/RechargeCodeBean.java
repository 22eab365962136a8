/*
 * Response that holds one catalog item, looked up by a recharge code.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

public class RechargeCodeBean extends RequestBean {
    public RechargeListBean.CatalogItem catalogs;
}
