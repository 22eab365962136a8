/*
 * Holds one chat message's text, media urls, display size, time label and send status. subType
 * picks the row layout: 1xx values map to the adapter's Right holders and 2xx to its Left holders.
 */
package com.module.im.chat.data;

import com.module.common.base.CommonApplication;

import app.share.common.bean.BaseBean;
import core.app.common.util.DensityUtil;

public class ChatMsgBean extends BaseBean {

    public final static int TYPE_SYSTEM_TIME = -100;
    public final static int TYPE_IM_RIGHT_TEXT = 101;
    public final static int TYPE_IM_RIGHT_IMG = 102;
    public final static int TYPE_IM_RIGHT_AUDIO = 103;
    public final static int TYPE_IM_RIGHT_VIDEO = 104;
    public final static int TYPE_IM_LEFT_TEXT = 201;
    public final static int TYPE_IM_LEFT_IMG = 202;
    public final static int TYPE_IM_LEFT_AUDIO = 203;
    public final static int TYPE_IM_LEFT_VIDEO = 204;

    public long id;
    public CharSequence txtContent;
    public String header;
    public String time;
    public String audioUrl;
    public String videoBg;
    public String videoPlayUrl;
    public String imgUrl;
    public int audioTime;
    public long createTime;
    public int unReadCount;
    public int width;
    public int height;
    public boolean showTime;
    public String audioTimeShowTx;
    public int subType;
    public int type;

    public int status;//local send state: 0 once sent, -100 when the upload failed

    public ChatMsgBean() {

    }

    /**
     * Sets type, not subType, so this value does not choose a view holder.
     */
    public ChatMsgBean(int type) {
        this.type = type;

        if (type == TYPE_SYSTEM_TIME) {
            unReadCount = 0;
        }
    }

    /**
     * Fits the longer side to 200dp and keeps the aspect ratio; a square takes the else branch.
     * E.g. if 200dp is 600px, w=400 and h=200 give width 600 and height 600/400*200 = 300.
     */
    public void changeWH(int w, int h) {
        if (w > h) {
            // 宽图
            width = DensityUtil.dp2px(CommonApplication.getInstance(), 200.0F);
            height = (int) ((float) width / (float) w * (float) h);
        } else {
            // 长图
            height = DensityUtil.dp2px(CommonApplication.getInstance(), 200.0F);
            width = (int) ((float) height / (float) h * (float) w);
        }
    }
}
