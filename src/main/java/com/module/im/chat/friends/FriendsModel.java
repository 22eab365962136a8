/*
 * Loads the friend list for the current uid and reports it through a status code, keeping the list
 * for the screen to read. reload first requests the user's info and only fetches friends once that
 * succeeds. loadFriends also totals unread messages, saves the total and broadcasts it.
 */
package com.module.im.chat.friends;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import io.reactivex.rxjava3.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

import alsaZa.IY1.il.display.DebugLog;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.network.ServiceCreator;
import com.module.common.http.ResultObserver;
import lib.core.data.chat.friend.FriendApi;

public class FriendsModel extends BaseModel {
    public static final int STATUS_FRIENDS = 1;
    private FriendApi friendApi;
    private ChatFriendListBean friendList;
    public FriendsModel(){
        friendApi = ServiceCreator.create(FriendApi.class);
    }

    public void reload(){
        // The user info result is not used; its success only gates loadFriends.
        friendApi.getUserInfo(uid).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(new ResultObserver<ChatUserInfo>() {
            @Override
            public void onSuccess(@NonNull ChatUserInfo data) {
                loadFriends();
            }
        });
    }

    public ChatFriendListBean getFriendList(){
        return friendList;
    }

    public void loadFriends(){
        friendApi.getFriends(uid,1L).compose(LifecycleObservable.bindUntilDestroy(getOwner())).subscribe(new ResultObserver<ChatFriendListBean>() {
            @Override
            public void onSuccess(@NonNull ChatFriendListBean data) {
                friendList = data;
                setStatus(STATUS_FRIENDS);
                //计算未读总数,并且判断更新
                if(data != null && data.data != null && data.data.size() > 0){
                    int count = 0;
                    for (int i = 0; i < data.data.size(); i++) {
                        if(data.data.get(i).unMsgCount > 0){
                            count += data.data.get(i).unMsgCount;
                        }
                    }
                    DebugLog.log("count",count);
                    PrefsUtil.put("chat_unread",count);
                    // The total is carried on a ChatMsgBean built with -100 and posted on the
                    // default EventBus.
                    ChatMsgBean event = new ChatMsgBean(-100);
                    event.unReadCount = count;

                    EventBus.getDefault().post(event);
                }
            }
        });
    }
}
