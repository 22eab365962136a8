/*
 * Holds the data for one share action: target type and id, link, share code, titles, body text,
 * avatar and display flags. Values arrive either through individual setters or from a JSON object
 * through one of two fill methods. Each fill method overwrites only the fields it reads and leaves
 * the rest as they were.
 */
package app.share.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareContent implements Serializable {
	private String shareCode;

	private int target;
	/**
	 * Filled from the JSON key "targetId", not "id".
	 */
	private String id;
	/*
	 * 分享的跳转页面的链接
	 */
	private String url;
	private String targetTitle;
	private String name;
	private String content;
	private String head;
	private String webpUrl;
	private boolean isPink;
	private int showType;
	/*
	 * 分享内容是否包含html
	 */
	private boolean isHtml;
	/**
	 * Set only through setUid; neither fill method reads a uid from JSON.
	 */
	private long uid;

	public void setTarget(int target) {
		this.target = target;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getWebpUrl() {
		return webpUrl;
	}

	public void setWebpUrl(String webpUrl) {
		this.webpUrl = webpUrl;
	}

	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setIsHtml(boolean isHtml) {
		this.isHtml = isHtml;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getUid() {
		return uid;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Reads target, targetId, url, shareCode and targetTitle; a missing key yields 0 or an empty
	 * string instead of keeping the old value.
	 */
	public void fillBasicFromJson(JSONObject json) {
		try {
			this.target = json.optInt("target", 0);
			this.id = json.optString("targetId", "");
			this.url = json.optString("url", "");
			this.shareCode = json.optString("shareCode", "");
			this.targetTitle = json.optString("targetTitle", "");
		} catch (Exception e) {

		}

	}

	public boolean isPink() {
		return isPink;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShareCode() {
		return shareCode;
	}

	public String getUrl() {
		return url;
	}

	public int getTarget() {
		return target;
	}

	public String getId() {
		return id;
	}

	public void setPink(boolean isPink) {
		this.isPink = isPink;
	}

	public String getName() {
		return name;
	}

	public String getHead() {
		return head;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getContent() {
		return content;
	}

	public String getTargetTitle() {
		return targetTitle;
	}

	/**
	 * Reads the same keys as fillBasicFromJson, plus "body" (stored as content) and "head", and
	 * always sets showType to 2 whatever the JSON holds.
	 */
	public void fillFromJsonWithBody(JSONObject json) {
		try {
			this.content = json.optString("body", "");
			this.target = json.optInt("target", 0);
			this.id = json.optString("targetId", "");
			this.url = json.optString("url", "");
			this.shareCode = json.optString("shareCode", "");
			this.targetTitle = json.optString("targetTitle", "");
			this.head = json.optString("head", "");
			this.showType = 2;
		} catch (Exception e) {

		}

	}

	public boolean isHtml() {
		return this.isHtml;
	}

}
