/*
 * Builds outgoing messages for the local user and calls ChatApi to send text, mark messages read,
 * and load user info and history. Each outgoing bean gets an id from ClockUtil.nextId, the current
 * user's avatar, the current time and a right-side subType. setFriendInfo must come before the
 * network calls and toUploadBean, which all read friendInfo.user.gameUid. loadUserInfo must
 * succeed before sendTextMessage or toUploadBean, which read userInfo.data. A successful
 * loadUserInfo chains into loadHistory(1), whose result getHistory returns.
 */
package com.module.im.chat.data;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.upload.UploadBean;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.LinkedList;

import app.core.im.chat.api.ChatApi;
import app.base.feature.data.model.friend.FriendBean;
import alsaZa.IY1.il.display.ClockUtil;
import alsaZa.IY1.il.display.DebugLog;
import com.module.common.http.ResultObserver;
import alsaZa.IY1.il.network.ServiceCreator;

public class ChatModel extends BaseModel {

    private ChatUserInfo userInfo;
    private ChatHistoryBean history;
    private FriendBean friendInfo;
    /**
     * Newest first, matching the adapter's order, because addImageUrl pushes at the front;
     * getImageUrls returns this same list.
     */
    private LinkedList<String> imageUrls = new LinkedList<>();
    private ChatApi chatApi = ServiceCreator.create(ChatApi.class);

    /**
     * Image and video messages start at status 1, text and audio at -1; the adapter later sets 0
     * when sent or -100 when an upload fails.
     */
    public ChatMsgBean createImageMsg(String bucketUrl) {
        ChatMsgBean message = new ChatMsgBean();
        message.id = ClockUtil.nextId();
        // The preset showTime is replaced when the adapter's addMessage recomputes it.
        message.showTime = false;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.imgUrl = bucketUrl;
        message.createTime = System.currentTimeMillis();
        message.subType = ChatMsgBean.TYPE_IM_RIGHT_IMG;
        message.status = 1;
        return message;
    }

    public ChatMsgBean createAudioMsg(String localUrl, int audioTime) {
        ChatMsgBean message = new ChatMsgBean();
        message.id = ClockUtil.nextId();
        message.showTime = true;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.audioUrl = localUrl;
        message.audioTime = audioTime;
        // The duration text is the number followed by two quote marks, e.g. 5 gives 5‘’.
        message.audioTimeShowTx = audioTime + "‘’";
        message.createTime = System.currentTimeMillis();
        message.subType = ChatMsgBean.TYPE_IM_RIGHT_AUDIO;
        message.status = -1;
        return message;
    }

    public ChatMsgBean createVideoMsg(String localUrl) {
        ChatMsgBean message = new ChatMsgBean();
        message.id = ClockUtil.nextId();
        message.showTime = false;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.videoBg = localUrl;
        message.videoPlayUrl = localUrl;
        message.createTime = System.currentTimeMillis();
        message.subType = ChatMsgBean.TYPE_IM_RIGHT_VIDEO;
        message.status = 1;
        return message;
    }

    public ChatMsgBean createTextMsg(CharSequence input) {
        ChatMsgBean message = new ChatMsgBean();
        message.showTime = true;
        message.id = ClockUtil.nextId();
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.txtContent = input;
        message.createTime = System.currentTimeMillis();
        message.subType = ChatMsgBean.TYPE_IM_RIGHT_TEXT;
        message.status = -1;
        return message;
    }

    /**
     * Any bean that is not an image maps to videoPlayUrl and type 2, and an image maps to imgUrl
     * and type 1. ext joins the two game uids, e.g. 12 and 34 give "12-34".
     */
    public UploadBean toUploadBean(ChatMsgBean message) {
        UploadBean bean = new UploadBean();
        bean.messageId = message.id;
        bean.uid = userInfo.data.gameUid;
        bean.ext = userInfo.data.gameUid + "-" + friendInfo.user.gameUid;
        bean.url = message.subType == ChatMsgBean.TYPE_IM_RIGHT_IMG ? message.imgUrl : message.videoPlayUrl;
        bean.type = message.subType == ChatMsgBean.TYPE_IM_RIGHT_IMG ? 1 : 2;
        return bean;
    }

    /**
     * Only logs the returned state; no message status changes here.
     */
    public void sendTextMessage(String msg) {
        chatApi.sendText(userInfo.data.gameUid, friendInfo.user.gameUid, msg)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean value) {
                        DebugLog.log("send im", value.isState());
                    }
                });
    }

    public ChatHistoryBean getHistory() {
        return history;
    }

    public void markAllRead() {
        chatApi.markRead(uid, friendInfo.user.gameUid)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean value) {

                    }
                });
    }

    /**
     * userInfo is stored even when its state is false, but page 1 of history loads only on a true
     * state.
     */
    public void loadUserInfo() {
        chatApi.fetchUserInfo(uid)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<ChatUserInfo>() {
                    @Override
                    public void onSuccess(@NonNull ChatUserInfo value) {
                        userInfo = value;
                        if (value.isState()) {
                            ChatModel.this.loadHistory(1);
                        }
                    }
                });
    }

    /**
     * Each fetched page replaces history rather than being merged into it. changeMsg gets the
     * current user's uid only once user info is loaded. setStatus(2) runs last, after history is
     * set.
     */
    public void loadHistory(int page) {
        chatApi.fetchHistory(uid, friendInfo.user.gameUid, page)
                .compose(LifecycleObservable.bindUntilDestroy(getOwner()))
                .subscribe(new ResultObserver<ChatHistoryBean>() {
                    @Override
                    public void onSuccess(@NonNull ChatHistoryBean value) {
                        ChatModel.this.history = value;
                        if (userInfo != null && userInfo.data != null) {
                            history.changeMsg(userInfo.data.uid);
                        }
                        ChatModel.this.setStatus(2);
                    }
                });
    }

    public LinkedList<String> getImageUrls() {
        return imageUrls;
    }

    public void addImageUrl(String url) {
        imageUrls.addFirst(url);
    }

    public FriendBean getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(FriendBean friendInfo) {
        this.friendInfo = friendInfo;
    }
}
