/*
 * Chat requests of one conversation: user info, history pages, sending text and marking read.
 */
package app.core.im.chat.api;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.download.ChatHistoryBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface: each method sends its arguments as form-encoded fields in a POST to its
 * path, relative to the client's base URL, and returns an Observable that runs the request on
 * subscribe.
 */
public interface ChatApi {

    @FormUrlEncoded
    @POST("api/chat/userInfo")
    Observable<ChatUserInfo> fetchUserInfo(@Field("uid") long uid);

    /**
     * Fetches one page of the messages between uid and friendGameUid; page is sent exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("api/chat/history")
    Observable<ChatHistoryBean> fetchHistory(@Field("uid") long uid, @Field("friendGameUid") long friendGameUid, @Field("page") int page);

    /**
     * Sender and receiver are sent as game uids and the text as content.
     */
    @FormUrlEncoded
    @POST("api/chat/sendText")
    Observable<RequestBean> sendText(@Field("fromGameUid") long fromGameUid, @Field("toGameUid") long toGameUid, @Field("content") String content);

    /**
     * Marks the conversation between the two uids as read.
     */
    @FormUrlEncoded
    @POST("api/chat/markRead")
    Observable<RequestBean> markRead(@Field("uid") long uid, @Field("friendGameUid") long friendGameUid);
}
