/*
 * Holds the reply to posting a comment: the stored comment in InfoBean and a review flag, with the
 * status in BaseBean2's codes text.
 */
package com.valrato.lumiwang.bean;

/**
 * Reply to a new comment: the stored comment, and "true" in isAuditing while it awaits review.
 */
public class CommentBean extends BaseBean2 {
    private InfoBean info;
    /**
     * This is a String, not a boolean, so test it with "true".equals(...) and not as a flag.
     */
    private String isAuditing;

    public InfoBean getInfo() {
        return info;
    }

    public String getIsAuditing() {
        return isAuditing;
    }

    /**
     * Its eight fields match the first eight of ArticleBean.NewListBean, whose setters let a
     * posted comment be copied into a list row field by field.
     */
    public static class InfoBean {
        private String id;
        private String level;
        private String address;
        private String content;
        private String createtime;
        private String headimgurl;
        private String nickname;
        private String phone_model;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone_model() {
            return phone_model;
        }
    }
}
