/*
 * Parses one live chat message from a JSON string. parseBaseInfo first fills the fields every
 * message shares, including type. The type then picks which other fields are filled. A plain text
 * body is kept for most types. Some types keep the raw data string in jsonData. Others build a
 * FloatInfo, a WebpInfo or the invite fields. Any exception outside the type 5/8 block is
 * swallowed silently. Fields set before the failure keep their values, and fields from an earlier
 * call are never reset.
 */
package com.module.old.bean;

import java.io.Serializable;

import app.core.common.util.StringUtil;
import app.core.lib.util.LogUtil;

import org.json.JSONObject;

public class LiveChatInfo implements Serializable {

    /**
     * dollName through inviteDec and codeImgUrl are filled only by type 2 messages.
     */
    private String dollName;
    private long inviteNum;
    private String head;
    private String name;
    private String time;
    private long uid;
    private String imgSuccess;
    private int week;
    /**
     * Filled only for type 1, and defaults to 30 when the data object lacks the key.
     */
    private int remainSecond;    //剩余时间，单位： 秒
    private int type;
    private int roomNum;
    private String body;
    private String inviteDec;
    private String codeImgUrl;
    private int busId;
    private int boxType;

    /**
     * Built for types 11, 5, 8, 7 and 9; otherwise it stays null or keeps an earlier value.
     */
    private FloatInfo floatInfo;

    //本地加的
    private String leanFrom = "";
    /**
     * busName is set by parsing only for type 10 with a non-empty data string. leanFrom is changed
     * only through its setter.
     */
    private String busName = "";

    /**
     * The message's data string kept unparsed for types 12 to 20 and 31 to 34, for callers to
     * decode themselves.
     */
    private String jsonData;

    /**
     * Set only for types 3 and 10, when their data object holds a busOwnerRes object.
     */
    private WebpInfo webpInfo;

    /**
     * Must run before the type branches, because type drives them. Type 11 also copies name, head
     * and uid set here into its FloatInfo.
     */
    private void parseBaseInfo(JSONObject object) {
        busId = object.optInt("busId", 0);
        uid = object.optLong("uid", 0);
        head = object.optString("head", "");
        time = object.optString("time", "");
        roomNum = object.optInt("roomNum", 0);
        type = object.optInt("type", 0);
        name = object.optString("name", "");
    }

    public String getBody() {
        return body;
    }

    public int getBoxType() {
        return boxType;
    }

    public int getBusId() {
        return busId;
    }

    public String getBusName() {
        return busName;
    }

    public String getCodeImgUrl() {
        return codeImgUrl;
    }

    public String getDollName() {
        return dollName;
    }

    public FloatInfo getFloatInfo() {
        return floatInfo;
    }

    public String getHead() {
        return head;
    }

    public String getImgSuccess() {
        return imgSuccess;
    }

    public String getInviteDec() {
        return inviteDec;
    }

    public long getInviteNum() {
        return inviteNum;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getName() {
        return name;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public WebpInfo getWebpInfo() {
        return webpInfo;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Invalid JSON makes the constructor throw into the empty catch, so nothing is changed. Types
     * 0, 4, 35, 36 and 37 get only the body. Types 6 and any value not listed below get only the
     * base fields.
     */
    public void parseInfo(String info) {
        try {
            JSONObject object = new JSONObject(info);
            parseBaseInfo(object);
            // these types carry a plain body plus optional type-specific data
            if (type == 0 || type == 3 || type == 1 || type == 11 || type == 4 || type == 5 || type == 8 ||
                    type == 10 || type == 12 || type == 13 || type == 14 || type == 15 || type == 16 ||
                    type == 17 || type == 18 || type == 19 || type == 20 || type == 31 || type == 32
                    || type == 33 || type == 34 || type == 35 || type == 37 || type == 36) {
                body = object.optString("body", "");
                // The data string must be valid JSON. An empty or missing data string makes the
                // JSONObject constructor throw, so body is already set but remainSecond keeps its
                // earlier value instead of 30.
                if (type == 1) {
                    String data = object.optString("data", "");
                    JSONObject dataObj = new JSONObject(data);
                    remainSecond = dataObj.optInt("remainSecond", 30);
                } else if (type == 12) {
                    jsonData = object.optString("data", "");
                } else if (type == 13 || type == 34) {
                    jsonData = object.optString("data", "");
                } else if (type == 14) {
                    jsonData = object.optString("data", "");
                } else if (type == 15) {
                    jsonData = object.optString("data", "");
                } else if (type == 16) {
                    jsonData = object.optString("data", "");
                } else if (type == 17) {
                    jsonData = object.optString("data", "");
                } else if (type == 18) {
                    jsonData = object.optString("data", "");
                } else if (type == 19) {
                    jsonData = object.optString("data", "");
                } else if (type == 20) {
                    jsonData = object.optString("data", "");
                } else if (type == 31) {
                    jsonData = object.optString("data", "");
                } else if (type == 32) {
                    jsonData = object.optString("data", "");
                } else if (type == 33) {
                    jsonData = object.optString("data", "");
                } else if (type == 11) {
                    floatInfo = new FloatInfo();
                    floatInfo.setName(getName());
                    floatInfo.setHead(getHead());
                    floatInfo.setContent(body);
                    floatInfo.setHtml(true);
                    floatInfo.setUid(getUid());
                    floatInfo.setShowType(1);
                } else if (type == 3 || type == 10) {
                    String data = object.optString("data", "");
                    if (!StringUtil.isEmpty(data)) {
                        JSONObject dataObj = new JSONObject(data);
                        if (type == 10) {
                            busName = dataObj.optString("busName", "");
                        }
                        if (dataObj.optJSONObject("busOwnerRes") != null) {
                            webpInfo = new WebpInfo();
                            webpInfo.parseOwner(dataObj.optJSONObject("busOwnerRes"));
                        }
                    }
                } else if (type == 5 || type == 8) {
                    // The inner try keeps a failure here from reaching the outer empty catch and
                    // is logged via LogUtil instead. floatInfo is assigned before parseSystemFloat
                    // runs. If that call or the type 8 data parse throws, the field holds a partly
                    // filled FloatInfo. For type 8 with empty data, for example, the webp URL is
                    // never set.
                    try {
                        floatInfo = new FloatInfo();
                        floatInfo.parseSystemFloat(object);
                        if (type == 8) {
                            String data = object.optString("data", "");
                            JSONObject dataObj = new JSONObject(data);
                            floatInfo.setWebpUrl(dataObj.optString("webp", ""));
                        }
                    } catch (Exception e) {
                        System.out.println(LogUtil.getStackTrace(e, -1));
                    }
                }
            } else if (type == 2) {
                body = object.optString("body", "");
                String data = object.optString("data", "");
                JSONObject dataObj = new JSONObject(data);
                imgSuccess = dataObj.optString("imgSuccess", "");
                week = dataObj.optInt("week", 0);
                inviteNum = dataObj.optLong("inviteNum", 0);
                dollName = dataObj.optString("dollName", "");
                codeImgUrl = dataObj.optString("qrcode", "");
                inviteDec = dataObj.optString("inviteText", "");
            } else if (type == 7) {
                floatInfo = new FloatInfo();
                floatInfo.parseSystemFloat(object);
                // For type 7 the body comes from the FloatInfo content, not from the message's
                // body key.
                body = floatInfo.getContent();
            } else if (type == 9) {

                floatInfo = new FloatInfo();
                floatInfo.parseSystemFloat(object);
                // Runs after parseSystemFloat, so show type 3 replaces whatever show type that
                // call set.
                floatInfo.setShowType(3);
            }
        } catch (Exception e) {
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    public void setInviteNum(long inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWebpInfo(WebpInfo webpInfo) {
        this.webpInfo = webpInfo;
    }


}
