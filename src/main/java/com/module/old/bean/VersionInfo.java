/*
 * Collects three kinds of server data in one object: an advertisement read by parseAdv, an
 * advertisement with a jump target read by parseAdvJump, and an app update read by
 * parseVersionInfo. The two ad parsers write the same fields (bootimgUrl, locationUrl,
 * locationName) from different JSON keys, and all three write shareCode. Whichever parser runs
 * last therefore decides those shared values. Fields a parser does not read keep their earlier
 * values.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionInfo implements Serializable {

	private String bootimgUrl ;
	private String locationUrl;
	private String locationName;
	private String downloadUrl;
	private String updateTime;
	private String updateInfo  ;
	private int versionCode;
	/**
	 * shareCode, target and targetId have getters but no setters here, so they change only through
	 * the parse methods.
	 */
	private String shareCode ;
	private String versionName;
	private int required ;
	private int stayTime;
	private int target ;
	private long targetId ;
	
	public String getBootimgUrl() {
		return bootimgUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getLocationUrl() {
		return locationUrl;
	}

	public int getRequired() {
		return required;
	}

	public String getShareCode() {
		return shareCode;
	}

	public int getStayTime() {
		return stayTime;
	}

	public int getTarget() {
		return target;
	}

	public long getTargetId() {
		return targetId;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * optString without a default gives an empty string for a missing key, and optInt gives 0, so
	 * a missing stayTime reads as 0.
	 */
	public void parseAdv(JSONObject json){
		try {
			bootimgUrl = json.optString("bootimgUrl");
			locationUrl = json.optString("locationUrl");
			locationName = json.optString("locationName");
			stayTime = json.optInt("stayTime") ;
			shareCode = json.optString("shareCode" , "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void parseAdvJump(JSONObject json){
		try {
			// Reads the same display fields as parseAdv, but from the keys imgUrl, url and title.
			bootimgUrl = json.optString("imgUrl");
			locationUrl = json.optString("url");
			locationName = json.optString("title");
			shareCode = json.optString("shareCode" , "");
			// target and targetId both default to 0 when absent, so 0 is also what a payload with
			// no jump target produces.
			target = json.optInt("target" , 0) ;
			targetId = json.optLong("targetId" , 0); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void parseVersionInfo(JSONObject json){
		try {
			downloadUrl = json.optString("downloadUrl");
			updateTime = json.optString("updateTime");
			// The display version name comes from the key updateName, not versionName.
			versionName = json.optString("updateName");
			// required defaults to 0 because optInt is called without a fallback.
			required = json.optInt("required") ;
			updateInfo = json.optString("updateInfo");
			shareCode = json.optString("shareCode" , "");
			// versionCode falls back to 100 instead of 0 when the key is missing or not numeric.
			versionCode = json.optInt("versionCode" , 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setBootimgUrl(String bootimgUrl) {
		this.bootimgUrl = bootimgUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setLocationUrl(String locationUrl) {
		this.locationUrl = locationUrl;
	}

	public void setRequired(int required) {
		this.required = required;
	}

	public void setStayTime(int stayTime) {
		this.stayTime = stayTime;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	
}
