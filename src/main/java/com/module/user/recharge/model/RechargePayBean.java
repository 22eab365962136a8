/*
 * A payment response that carries whichever channel data the server fills: WeChat mini-program
 * data, a UnionPay tn, app-pay signing fields, or a payUrl that openInBrowser marks for the
 * browser.
 */
package com.module.user.recharge.model;

import com.google.gson.annotations.SerializedName;
import com.module.common.base.RequestBean;

import core.base.common.bean.JsonBean;
import core.base.service.user.recharge.WxMiniData;

public class RechargePayBean extends RequestBean {
    public WxMiniData wxMini;//微信小程序数据
    public UnionPayData unionPayData;//银联支付数据

    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so Gson maps that JSON key onto packageSt.
     */
    @SerializedName("package")
    public String packageSt;
    public String noncestr;
    public String timestamp;
    public String sign;
    public boolean openInBrowser;
    public String payUrl;
    public String payReferer;

    public static class UnionPayData extends JsonBean {
        public String tn;
    }
}
