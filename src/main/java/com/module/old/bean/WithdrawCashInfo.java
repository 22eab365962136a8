/*
 * Holds withdrawal data from two kinds of JSON objects. parseInfo fills the account-level part:
 * the follow, bound and certification flags, the follow URL, the total amount and the limit text.
 * parseRecord fills the part for one withdrawal record: time, amount and remark. Each parser
 * writes only its own fields, so one object can hold both parts, or only one.
 */
package com.module.old.bean;

import java.io.Serializable;

import base.common.lib.util.DateUtil;

import org.json.JSONObject;

public class WithdrawCashInfo implements Serializable {

	private boolean certificationFlag;
	private boolean followFlag;
	private boolean isBind;
	private String followUrl;
	
	private String recordContent;
	private int recordCount;
	private long recordTime;
	/**
	 * Holds the amount value from parseInfo as a double, so fractional values are kept, unlike
	 * recordCount.
	 */
	private double WithdrawCashTotal;
	private String withdrawLimitDec;
	
	public String getFollowUrl() {
		return followUrl;
	}

	public String getRecordContent() {
		return recordContent;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public long getRecordTime() {
		return recordTime;
	}

	public double getWithdrawCashTotal() {
		return WithdrawCashTotal;
	}

	public String getWithdrawLimitDec() {
		return withdrawLimitDec;
	}

	public boolean isBind() {
		return isBind;
	}

	public boolean isCertificationFlag() {
		return certificationFlag;
	}

	public boolean isFollowFlag() {
		return followFlag;
	}

	public void parseInfo(JSONObject jsonObject){
		this.followFlag = jsonObject.optBoolean("followFlag",false);
		this.followUrl = jsonObject.optString("followUrl","");
		// The JSON key is boundFlag, but the field and accessors are named isBind and setBind.
		this.isBind = jsonObject.optBoolean("boundFlag",false);
		this.certificationFlag = jsonObject.optBoolean("certificationFlag",false);
		this.WithdrawCashTotal = jsonObject.optDouble("amount",0);
		this.withdrawLimitDec  = jsonObject.optString("withdrawDesc","");
	}
	
	public void parseRecord(JSONObject jsonObject){
		// The fallback DateUtil.getCurrentTime() is evaluated on every call, even when
		// withdrawTime is present.
		this.recordTime  = jsonObject.optLong("withdrawTime", DateUtil.getCurrentTime()) ;
		// withdrawAmt is read with optInt, which keeps only the integer part, so 12.5 becomes 12.
		this.recordCount = jsonObject.optInt("withdrawAmt",0); 
		// optString without a default gives an empty string when remark is missing.
		this.recordContent = jsonObject.optString("remark");
	}

	public void setBind(boolean isBind) {
		this.isBind = isBind;
	}

	public void setCertificationFlag(boolean certificationFlag) {
		this.certificationFlag = certificationFlag;
	}

	public void setFollowFlag(boolean followFlag) {
		this.followFlag = followFlag;
	}

	public void setFollowUrl(String followUrl) {
		this.followUrl = followUrl;
	}

	public void setRecordContent(String recordContent) {
		this.recordContent = recordContent;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}

	public void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}

	public void setWithdrawCashTotal(double withdrawCashTotal) {
		WithdrawCashTotal = withdrawCashTotal;
	}

	public void setWithdrawLimitDec(String withdrawLimitDec) {
		this.withdrawLimitDec = withdrawLimitDec;
	}
	
}
