/*
 * Holds a store view made from one JSON object: a device object, a list of owner ranking entries
 * and a ranking caption. parseInfo builds the child objects from nested JSON.
 */
package com.module.old.bean;

import java.io.Serializable;

import alsaZa.IY1.il.bean.DollDeviceInfo;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreInfo implements Serializable {
    private DollDeviceInfo mDollDeviceInfo;
    private String rankingDesc;
    /**
     * Starts empty and is never null unless setStoreUserInfos passes null.
     */
    private List<StoreUserInfo> mStoreUserInfos = new ArrayList<>();

    public DollDeviceInfo getDollDeviceInfo() {
        return this.mDollDeviceInfo;
    }

    public String getRankingDesc() {
        return this.rankingDesc;
    }

    public List<StoreUserInfo> getStoreUserInfos() {
        return this.mStoreUserInfos;
    }

    /**
     * Appends to the existing list instead of clearing it, so calling it twice with the same data
     * leaves each entry in the list twice.
     */
    public void parseInfo(JSONObject jsonObject) {
        try {
            // isNull is true both for a missing key and for a JSON null, so in either case the
            // previous device object is kept.
            if (!jsonObject.isNull("dollBus")) {
                DollDeviceInfo dollDeviceInfo = new DollDeviceInfo();
                this.mDollDeviceInfo = dollDeviceInfo;
                dollDeviceInfo.parseInfo(jsonObject.getJSONObject("dollBus"));
            }
            if (!jsonObject.isNull("busOwnerRankings")) {
                JSONArray jsonArray = jsonObject.getJSONArray("busOwnerRankings");
                // If an element is not an object, getJSONObject throws. The rest of the items and
                // rankingDesc are then skipped, and the exception is ignored by the catch below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);
                    StoreUserInfo storeUserInfo = new StoreUserInfo();
                    storeUserInfo.parseInfo(itemObject);
                    this.mStoreUserInfos.add(storeUserInfo);
                }
            }
            this.rankingDesc = jsonObject.optString("rankingDesc", "");
        } catch (Exception e) {
        }
    }

    public void setDollDeviceInfo(DollDeviceInfo dollDeviceInfo) {
        this.mDollDeviceInfo = dollDeviceInfo;
    }

    public void setRankingDesc(String rankingDesc) {
        this.rankingDesc = rankingDesc;
    }

    public void setStoreUserInfos(List<StoreUserInfo> storeUserInfos) {
        this.mStoreUserInfos = storeUserInfos;
    }
}
