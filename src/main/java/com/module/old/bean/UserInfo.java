/*
 * Holds a user profile built either from a full user JSON object by parseUser or from a smaller
 * record entry by parseDollRecord. Each parser overwrites only the fields it reads and leaves the
 * rest as they were. Fields such as head_hd, loginKey, loginType, shopPoint, shopUrl,
 * redPacketAmt, signInStatus, starSign, size and hasRedPacket are never touched by either parser
 * and change only through their setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo implements Serializable{

	private long uid ;
	private String name;
	private String head ;
	private String head_hd;
	private int gender ;
	private int age;
	private String about ;
	/**
	 * Holds the value of the JSON key number, stored as a long, so any leading zeros in the digits
	 * are not kept.
	 */
	private long phone; 
	private int hasRedPacket ;
	private int loginType ;
	private int coin;
	private String birthday;
	private String loginKey;
	private int shopPoint;
	private String shopUrl;
	private String time;
	private int size;
	private int starSign;
	private double redPacketAmt;
	private int signInStatus;
	private int commentNotice;

	public String getAbout() {
		return about;
	}

	public int getAge() {
		return age;
	}

	public String getBirthday() {
		return birthday;
	}

	public int getCoin() {
		return coin;
	}

	public int getCommentNotice() {
		return commentNotice;
	}

	public int getGender() {
		return gender;
	}

	public int getHasRedPacket() {
		return hasRedPacket;
	}

	public String getHead() {
		return head;
	}

	public String getHead_hd() {
		return head_hd;
	}

	public String getLoginKey() {
		return loginKey;
	}

	public int getLoginType() {
		return loginType;
	}

	public String getName() {
		return name;
	}

	public long getPhone() {
		return phone;
	}

	public double getRedPacketAmt() {
		return redPacketAmt;
	}

	public int getShopPoint() {
		return shopPoint;
	}

	public String getShopUrl() {
		return shopUrl;
	}

	public int getSignInStatus() {
		return signInStatus;
	}

	public int getSize() {
		return size;
	}

	public int getStarSign() {
		return starSign;
	}

	public String getTime() {
		return time;
	}

	public long getUid() {
		return uid;
	}

	/**
	 * Reads only uid, name, head and time; every other field keeps its previous value.
	 */
	public void parseDollRecord(JSONObject json){
		uid =json.optLong("uid",0);
		name =json.optString("name","");
		head =json.optString("head","");
		// The timestamp is read as a long and turned into its decimal text, so a missing time
		// becomes the string 0 rather than null or empty.
		time = json.optLong("time",0) + "";
	}

	/**
	 * Does not set time, so an object filled by parseDollRecord and then by parseUser keeps the
	 * record time.
	 */
	public void parseUser(JSONObject json){
		this.uid = json.optLong("uid",0);
		this.name = json.optString("name","");
		this.head  = json.optString("head","");
		// gender and age use optInt without a default, which gives 0 when the key is missing or is
		// not a number.
		this.gender = json.optInt("gender") ;
		this.age = json.optInt("age");
		this.about  = json.optString("about","") ;
		this.phone = json.optLong("number",0) ;
		this.commentNotice = json.optInt("commentNotice",0);
		this.coin = json.optInt("coin",0);
		// The birthday is read from the key birday as spelled here; a payload that uses any other
		// spelling leaves birthday as an empty string.
		this.birthday = json.optString("birday","");
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setCommentNotice(int commentNotice) {
		this.commentNotice = commentNotice;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setHasRedPacket(int hasRedPacket) {
		this.hasRedPacket = hasRedPacket;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setHead_hd(String head_hd) {
		this.head_hd = head_hd;
	}

	public void setLoginKey(String loginKey) {
		this.loginKey = loginKey;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(long phone) {
		this.phone = phone;
	}

	public void setRedPacketAmt(double redPacketAmt) {
		this.redPacketAmt = redPacketAmt;
	}

	public void setShopPoint(int shopPoint) {
		this.shopPoint = shopPoint;
	}

	public void setShopUrl(String shopUrl) {
		this.shopUrl = shopUrl;
	}

	public void setSignInStatus(int signInStatus) {
		this.signInStatus = signInStatus;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setStarSign(int starSign) {
		this.starSign = starSign;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
