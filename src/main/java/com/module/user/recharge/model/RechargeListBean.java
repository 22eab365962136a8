/*
 * Response of the catalog request. It holds several category lists of CatalogItem plus a coin
 * count. RechargeModel sends an item's code field as the product key in every pay request.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class RechargeListBean extends RequestBean {
    public List<CatalogItem> catalogs;
    public List<CatalogItem> freePlayCatalogs;
    public List<CatalogItem> acrPlayCatalogs;
    public List<CatalogItem> specialCatalogs;
    public List<CatalogItem> pkCatalogs;
    public int coin;

    /**
     * A plain holder with public fields and no parse method. It is shared with RechargeCodeBean
     * and passed whole into RechargeModel's pay methods, which read only its code.
     */
    public static class CatalogItem implements Serializable {

        public String applePayPID;//苹果内购商品 ID

        public String des, name;
        public int type;
        public int awardExtra;
        public int coin;
        public String itemDetail;
        public String repayText, repayDetail, cardTitle;
        public int code, //充值码
                tag,//标记
                deduction,//折抵优惠
                index,
                price, //售价
                showFirst,
                h5Price, // H5价格
                isFirst,
                timeCoupons, // 时间券
                modId;
        public long modTime;
        public int specialType;
        public double scoreRate;
        public int freePlayPermissionId;

        public int valid;

        public int freePlay;
    }
}
