/*
 * Pairs a red packet with a tid value, both read from the same flat JSON object.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedPacketResList implements Serializable {
    /**
     * Created up front, so parseInfo and the getter never meet null unless setRedPackageInfo
     * passes one in.
     */
    private RedPackageInfo mRedPackageInfo = new RedPackageInfo();
    private long tid;

    public RedPackageInfo getRedPackageInfo() {
        return this.mRedPackageInfo;
    }

    public long getTid() {
        return this.tid;
    }

    public void parseInfo(JSONObject jsonObject) {
        // The same object supplies the packet's amount, title and content and, below, the tid,
        // which defaults to 0.
        this.mRedPackageInfo.parseInfo(jsonObject);
        this.tid = jsonObject.optLong("tid", 0);
    }

    public void setRedPackageInfo(RedPackageInfo redPackageInfo) {
        this.mRedPackageInfo = redPackageInfo;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }
}
