package com.module.player;

import q.v_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RtcServer {
   @FormUrlEncoded
   @POST
  v_2 getRtcSdp(@Url String url, @Field("sdp") String sdp, @Field("streamurl") String streamurl);
}
