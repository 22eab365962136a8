/*
 * Holds the data for one owner's animated banner: the image URL, the owner's identity and two
 * display texts. parseOwner fills these from one JSON object. The banner height and width are
 * never read from JSON and can only be set through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class WebpInfo implements Serializable {

	private String webpUrl ;
	private int webpHeight ;
	private int webpWidth;
	private String head;
	private long uid;
	private String name;
	private String nameContent;
	private String busContent;
	/**
	 * 3000 is both the starting value and the fallback in parseOwner, so webpTime stays 3000
	 * unless the payload supplies another number.
	 */
	private int webpTime = 3000;

	public String getBusContent() {
		return busContent;
	}

	public String getHead() {
		return head;
	}

	public String getName() {
		return name;
	}

	public String getNameContent() {
		return nameContent;
	}

	public long getUid() {
		return uid;
	}

	public int getWebpHeight() {
		return webpHeight;
	}

	public int getWebpTime() {
		return webpTime;
	}

	public String getWebpUrl() {
		return webpUrl;
	}

	public int getWebpWidth() {
		return webpWidth;
	}

	/**
	 * welcomeDesc is stored as nameContent and roomNumDesc as busContent; every missing string key
	 * becomes an empty string.
	 */
	public void parseOwner(JSONObject jsonObject){
		try {
			uid = jsonObject.optLong("uid",0);
			name  =jsonObject.optString("name","");
			head  = jsonObject.optString("head","");
			nameContent = jsonObject.optString("welcomeDesc","");
			busContent = jsonObject.optString("roomNumDesc","");
			webpUrl = jsonObject.optString("webp","");
			// A webpTime that is missing or not numeric gives 3000 rather than 0.
			webpTime  =jsonObject.optInt("webpTime",3000);
		} catch (Exception e) {
		}
	}

	public void setBusContent(String busContent) {
		this.busContent = busContent;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameContent(String nameContent) {
		this.nameContent = nameContent;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setWebpHeight(int webpHeight) {
		this.webpHeight = webpHeight;
	}

	public void setWebpTime(int webpTime) {
		this.webpTime = webpTime;
	}

	public void setWebpUrl(String webpUrl) {
		this.webpUrl = webpUrl;
	}

	public void setWebpWidth(int webpWidth) {
		this.webpWidth = webpWidth;
	}
	
}
