/*
 * Answer of RechargeApi.getBills: the coin balance and one page of bill records.
 */
package com.module.user.bill;

import com.module.common.base.RequestBean;

import java.util.List;

public class GameCoinBillBean extends RequestBean {
    public int coin;
    public List<BillItem> list;

    public static class BillItem {
        private String remark;
        private int recordType;
        private int cost;
        /** Epoch milliseconds as text. */
        private String time;
        private String desc;

        public String getRemark() {
            return remark;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getCost() {
            return cost;
        }

        public String getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }
    }
}
