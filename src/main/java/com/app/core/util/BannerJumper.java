/*
 * Opens the target of a banner, message or notice: a web page (type 1 or any target with a URL),
 * a game room (type 2, id = room data JSON or bus id, posted as JumpRoomBean) or the recharge
 * screen (type 3).
 */
package com.app.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.bean.JumpRoomBean;
import com.module.common.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class BannerJumper {

    public static final int TYPE_WEB = 1;
    public static final int TYPE_ROOM = 2;
    public static final int TYPE_RECHARGE = 3;

    public void jump(int type, String id, String url, String title, String extra, Context context) {
        switch (type) {
            case TYPE_ROOM:
                EventBus.getDefault().post(new JumpRoomBean(TextUtils.isEmpty(extra) ? id : extra));
                break;
            case TYPE_RECHARGE:
                ARouter.getInstance().build("/user/recharge").withInt("code", 0).navigation();
                break;
            default:
                if (!TextUtils.isEmpty(url) && context != null) {
                    WebViewActivity.start(context, title, url);
                }
                break;
        }
    }
}
