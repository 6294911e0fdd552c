/*
 * Gson target for the pay-page comments; commentList is null when the JSON has none. Each comment
 * is a MultiItemEntity, so it can go straight into a multi-type list adapter.
 */
package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * User comments shown on the pay page.
 */
public class UserCommentConfig {
    private List<UserCommentListBean> commentList;

    public List<UserCommentListBean> getCommentList() {
        return commentList;
    }

    public static class UserCommentListBean implements MultiItemEntity {
        private String comment;
        private String name;
        private String job;
        private String vipType;
        private String hearIcon;
        // 1: 男
        private int sex;

        public String getComment() {
            return comment;
        }

        public String getName() {
            return name;
        }

        public String getJob() {
            return job;
        }

        public String getVipType() {
            return vipType;
        }

        public String getHearIcon() {
            return hearIcon;
        }

        public int getSex() {
            return sex;
        }

        @Override
        public int getItemType() {
            // Every comment is item type 1, so all of them share one layout in a multi-type
            // adapter.
            return 1;
        }
    }
}
