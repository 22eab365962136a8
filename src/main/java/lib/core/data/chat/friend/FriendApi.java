/*
 * Friend (customer-service) list requests; getUserInfo is the same request as ChatApi.fetchUserInfo.
 */
package lib.core.data.chat.friend;

import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both calls send uid without a loginKey, unlike the arcade calls, and the list call also sends
 * type as a long form field; replies arrive as RxJava Observables.
 */
public interface FriendApi {

    @FormUrlEncoded
    @POST("api/chat/userInfo")
    Observable<ChatUserInfo> getUserInfo(@Field("uid") long uid);

    @FormUrlEncoded
    @POST("api/chat/friends")
    Observable<ChatFriendListBean> getFriends(@Field("uid") long uid, @Field("type") long type);
}
