/*
 * Holds one chat history record from the server and maps it to a display ChatMsgBean. For video
 * records it also points the item at a local cache file and queues a download when that file is
 * not yet there, so playback uses the cached copy once the download has written it.
 */
package com.module.im.chat.download;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;

import java.io.File;

import app.share.common.bean.BaseBean;
import alsaZa.IY1.il.display.DebugLog;
import lib.core.data.storage.StorageUtil;

public class ChatHistoryMsg extends BaseBean {
    public long uid;
    public long tid;   //发送回话ID
    public long senderUid;  //发送者的UID
    public int id;
    public int msgType;  //传过来的消息类型
    public String content;
    public long createTime;
    public int mediaWidth;
    public int mediaHeight;

    /**
     * The path is the cache directory plus the URL's hashCode plus .mp4, the same naming the
     * download callback uses, so an existing file means the video is already cached; the path is
     * returned either way.
     */
    private String checkCacheFile(String url){
        String ext = ".mp4";
        String localUri = StorageUtil.getCachePath(CommonApplication.getInstance())+ url.hashCode()+ ext;
        DebugLog.log("path",localUri);
        if(!new File(localUri).exists()){
            DownloadBean bean = new DownloadBean();
            bean.messageId = id;
            bean.url = url;
            FileOptService.enqueueDownload(CommonApplication.getInstance(),bean);
        }
        return localUri;
    }

    public ChatMsgBean toItemBean(long myUid){
        ChatMsgBean bean = new ChatMsgBean();
        bean.id = id;
        switch (msgType){
            case 0:  //文字
                // Each type picks between two subType codes: the first when the sender is the
                // current user, the second otherwise.
                bean.subType = (senderUid == myUid) ? 101 : 201;
                bean.txtContent = content;
                break;
            case 1:  //图片
                bean.subType = (senderUid == myUid) ? 102 : 202;
                bean.imgUrl = content;
                break;
            case 2:  //视频
                bean.subType = (senderUid == myUid) ? 104 : 204;
                bean.txtContent = content;
                // Video content is split on "^^": "v.mp4^^c.jpg" gives url v.mp4 and cover c.jpg;
                // any other number of parts uses the whole content for both.
                String[] temp = content.split("\\^\\^");
                String url;
                String cover;

                if(temp.length == 2){
                    url = temp[0];
                    cover = temp[1];
                }else{
                    url = content;
                    cover = content;
                }
                bean.videoBg = cover;
                bean.videoPlayUrl = checkCacheFile(url);  //此处不会是空
                if (!new File(bean.videoPlayUrl).exists()) bean.status = 1;
                break;
        }
        // Scaled by 1000, so 1600 becomes 1600000.
        bean.createTime = createTime*1000;

        if(senderUid == myUid){
            bean.header = UserInfoManager.getInstance().getUserInfo().getHead();
        }else{
            bean.header = "";  //对别的头像
        }
        if(mediaWidth != 0 && mediaHeight != 0){
            bean.changeWH(mediaWidth,mediaHeight);
        }
        return bean;
    }
}
