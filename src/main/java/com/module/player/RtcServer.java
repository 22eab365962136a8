/*
 * Retrofit API that posts the form fields sdp and streamurl to a URL given per call and emits the
 * parsed RtcSdpBean as an Observable.
 */
package com.module.player;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RtcServer {
   @FormUrlEncoded
   @POST
  Observable<RtcSdpBean> getRtcSdp(@Url String url, @Field("sdp") String sdp, @Field("streamurl") String streamurl);
}
