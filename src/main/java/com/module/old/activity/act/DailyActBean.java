/*
 * Response model for the activity list and the reward claim. It holds a list of ActBean entries,
 * each giving one activity's texts, image, link target and claim status.
 */
package com.module.old.activity.act;

import com.module.common.base.RequestBean;

import java.util.List;

import app.share.common.bean.BaseBean;

public class DailyActBean extends RequestBean {

    /**
     * Null when the reply carries no list; the adapter counts that as zero rows.
     */
    private List<ActBean> activitiesList;

    public List<ActBean> getActivitiesList() {
        return activitiesList;
    }

    public void setActivitiesList(List<ActBean> activitiesList) {
        this.activitiesList = activitiesList;
    }

    /**
     * One activity row. bind rewrites its title and describe in place, and the holder reads its
     * fields for the image, the link jump and the reward request.
     */
    public static class ActBean extends BaseBean {

        private String describe;
        private int id;
        private String imgUrl;
        private int target;
        private int targetId;
        private String title;
        private String url;

        /**
         * Status 0 keeps the button enabled with the join-now text, 1 shows received and 2 shows
         * over. Any other value disables the button but keeps the join-now text.
         */
        public int status;
        /**
         * 1 makes a click open the item's link; any other value claims the reward.
         */
        public int action;
        public String startTime;
        public String endTime;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getTarget() {
            return target;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
