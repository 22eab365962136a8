/*
 * Response body carrying a server value, SDP text and a session id.
 */
package com.module.player;

public class RtcSdpBean extends com.module.common.base.RequestBean{

    public String server;
    public String sdp;
    public String sessionid;
}
