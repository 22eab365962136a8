/*
 * Groups alternative payment paths in one object: a URL with referer and browser flag, an SDK flag
 * with its string, and nested UnionPayData and HfMiniData.
 */
package com.cocos.game.bean;

/**
 * @description: 充值时 服务器返回的参数
 */
public class RechargePayBean extends EmptyBean {
    public String payUrl;
    public String payReferer;

    public boolean openInBrowser;

    public boolean aliSdkPay;
    public String aliRes;
    public UnionPayData unionPayData;
    public HfMiniData hfMiniData;

    public static class UnionPayData extends EmptyBean {
        public String tn;
    }
}
