/*
 * Read-only response model in three parts: a banner address, the user part and the share part.
 * Nested objects may be null when a response lacks them, and nothing here checks for that.
 */
package com.valrato.lumiwang.ui.rmcredit.bean;

import com.valrato.lumiwang.bean.BaseBean2;

/**
 * Credit query start page: banner, the user's known name and ID, and what to share.
 */
public class RmCreditInfoBean extends BaseBean2 {
    private String banner;
    private UserinfoBean userinfo;
    private ShareInfoBean shareInfo;

    public String getBanner() {
        return banner;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public static class UserinfoBean {
        /**
         * Read through isIsShare.
         */
        private boolean isShare;
        private String username;
        private String userid;

        public boolean isIsShare() {
            return isShare;
        }

        public String getUsername() {
            return username;
        }

        public String getUserid() {
            return userid;
        }
    }

    /**
     * Title, text, image and link for a share, all kept as text.
     */
    public static class ShareInfoBean {
        private String url;
        private String content;
        private String img;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
