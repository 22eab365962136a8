/*
 * Holds one record of uid, name, head, two description texts and a webp image reference with its
 * width, height and time. The record is filled either field by field through the setters or in one
 * step by fromJson. Only fromJson reads JSON, and it never sets webpWidth or webpHeight; those
 * come only from their setters.
 */
package alsaZa.IY1.il.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BusInfoBean implements Serializable {

    private long uid;
    private String name;
    private String head;
    private String nameContent;
    private String busContent;
    private String webpUrl;
    private int webpWidth;
    private int webpHeight;
    /**
     * Defaults to 3000, the same fallback fromJson uses when "webpTime" is absent, so a record
     * built only through setters agrees with one parsed from JSON without that key.
     */
    private int webpTime = 3000;

    public void setWebpTime(int webpTime) {
        this.webpTime = webpTime;
    }

    public void setBusContent(String busContent) {

        this.busContent = busContent;
    }

    public int getWebpHeight() {
        return webpHeight;
    }

    public void setWebpUrl(String webpUrl) {

        this.webpUrl = webpUrl;
    }

    public void setWebpWidth(int webpWidth) {
        this.webpWidth = webpWidth;
    }

    public int getWebpWidth() {
        return webpWidth;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Reads some JSON keys under different names: "welcomeDesc" fills nameContent, "roomNumDesc"
     * fills busContent and "webp" fills webpUrl. A missing key gives 0 or an empty string. A null
     * json throws on the first read, before any field is set, and the catch leaves the object as
     * it was.
     */
    public void fromJson(JSONObject json) {
        try {
            this.uid = json.optLong("uid", 0);
            this.name = json.optString("name", "");
            this.head = json.optString("head", "");
            this.nameContent = json.optString("welcomeDesc", "");
            this.busContent = json.optString("roomNumDesc", "");
            this.webpUrl = json.optString("webp","");
            this.webpTime = json.optInt("webpTime",3000);
        }catch (Exception e){

        }
    }

    public int getWebpTime() {
        return webpTime;
    }

    public String getName() {
        return name;
    }

    public String getNameContent() {
        return nameContent;
    }

    public String getHead() {
        return head;
    }

    public void setWebpHeight(int webpHeight) {
        this.webpHeight = webpHeight;
    }

    public String getBusContent() {
        return busContent;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public void setNameContent(String nameContent) {
        this.nameContent = nameContent;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
