/*
 * Holds one task or one reward box, filled from a server JSON object by either parseTaskInfo or
 * parseBoxInfo, and also used for the entries of a box's award list. The two parsers share taskId,
 * targetValue and state but read different keys, so which one was called decides which other
 * fields carry data. Award entries are TaskInfo objects with only type and rewardDec set.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.common.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskInfo implements Serializable{
	
	private int type ;
	private String rewardDec;
	private List<TaskInfo> taskInfoList = new ArrayList<TaskInfo>();
	
	private String activenessDesc;
	/**
	 * These four values are plain instance fields, so they are read through an object; the parsers
	 * store the server status into state as received, without comparing it to them.
	 */
	public int STATE_UN = 0;
	public int STATE_LIGHT = 1 ;
	public int STATE_OPEN = 2 ;
	public int STATE_NORMAL = 3 ;
	
	private long taskId ;
	private int targetValue ;
	private int currentProgress ;
	private int state ;
	private int activeValueAdd;
	private String taskName ;
	private int target ;
	
	public int getActiveValueAdd() {
		return activeValueAdd;
	}
	public String getActivenessDesc() {
		return activenessDesc;
	}
	public int getCurrentProgress() {
		return currentProgress;
	}

	public String getRewardDec() {
		return rewardDec;
	}

	public int getState() {
		return state;
	}

	public int getTarget() {
		return target;
	}

	public int getTargetValue() {
		return targetValue;
	}

	public long getTaskId() {
		return taskId;
	}
	
	public List<TaskInfo> getTaskInfoList() {
		return taskInfoList;
	}

	public String getTaskName() {
		return taskName;
	}

	public int getType() {
		return type;
	}

	public void parseBoxInfo(JSONObject json){
		// boxId is read with optInt and widened into the long taskId, while parseTaskInfo reads
		// taskId with optLong.
		this.taskId = json.optInt("boxId",0);
		this.targetValue = json.optInt("activeness",0);
		this.state = json.optInt("status",0);
		this.activenessDesc  = json.optString("activenessDesc","");
		// awardList arrives as a string holding a JSON array, not as a nested array, so it is
		// fetched with optString and parsed separately below.
		String awardList = json.optString("awardList","");
		// When awardList is absent or empty, taskInfoList is left as it was, which is the empty
		// list for a new object.
		if(!StringUtil.isEmpty(awardList)){
			// The list is replaced before parsing, so if an element fails, the catch keeps only
			// the awards added before that element.
			taskInfoList = new ArrayList<TaskInfo>();
			try {
				JSONArray awards = new JSONArray(awardList);
				for(int i = 0, size = awards.length(); i<size ;i++){
					JSONObject jsonObject = awards.getJSONObject(i);
					// Each award becomes its own TaskInfo holding only a type (default 0) and a
					// description; optString with no default yields an empty string when desc is
					// missing.
					TaskInfo taskinfo = new TaskInfo();
					taskinfo.setType(jsonObject.optInt("type",0));
					taskinfo.setRewardDec(jsonObject.optString("desc"));
					taskInfoList.add(taskinfo);
				}
				
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Fills a single task: progress is currNum out of maxNum, so currNum 3 with maxNum 5 gives
	 * currentProgress 3 and targetValue 5.
	 */
	public void parseTaskInfo(JSONObject json){
		this.taskId = json.optLong("taskId",0);
		this.targetValue = json.optInt("maxNum",0);
		this.currentProgress = json.optInt("currNum",0);
		this.state = json.optInt("status",0);
		this.taskName  = json.optString("taskDesc","") ;
		this.rewardDec = json.optString("activenessDesc","");

		// jumpTarget defaults to -1 rather than 0, so an absent jump target can be told apart from
		// a target whose value is 0.
		this.target = json.optInt("jumpTarget",-1);
		this.activeValueAdd = json.optInt("activenessValue",0); 
	}
	
	public void setActiveValueAdd(int activeValueAdd) {
		this.activeValueAdd = activeValueAdd;
	}

	public void setCurrentProgress(int currentProgress) {
		this.currentProgress = currentProgress;
	}

	public void setRewardDec(String rewardDec) {
		this.rewardDec = rewardDec;
	}

	public void setState(int state) {
		this.state = state;
	}
	
	public void setTarget(int target) {
		this.target = target;
	}
	
	public void setTargetValue(int targetValue) {
		this.targetValue = targetValue;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setTaskInfoList(List<TaskInfo> taskInfoList) {
		this.taskInfoList = taskInfoList;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	
}
