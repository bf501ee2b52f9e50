/*
 * Holds the invitation response: one ResultsBean with an img, title, text and url, and
 * friends_img, whose imgUrl list pairs a thumb with a sharing picture in each entry. Fields have
 * only getters and no initializers, so a missing part comes back null, and callers must check
 * results and friends_img before use.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Invitation link and the share pictures (thumb is shown, sharing is shared).
 */
public class InvitedBean extends BaseBean2 {
    private ResultsBean results;
    private FriendsImgBean friends_img;

    public ResultsBean getResults() {
        return results;
    }

    public FriendsImgBean getFriends_img() {
        return friends_img;
    }

    public static class ResultsBean {
        private String img;
        private String title;
        private String text;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class FriendsImgBean {
        private List<ImgUrlBean> imgUrl;

        public List<ImgUrlBean> getImgUrl() {
            return imgUrl;
        }

        /**
         * Each entry holds its two pictures as plain strings; nothing here checks them.
         */
        public static class ImgUrlBean {
            private String thumb;
            private String sharing;

            public String getThumb() {
                return thumb;
            }

            public String getSharing() {
                return sharing;
            }
        }
    }
}
