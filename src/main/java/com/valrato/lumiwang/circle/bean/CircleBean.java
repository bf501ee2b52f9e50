/*
 * Models one page of circle posts: page-wide background and head images, an isMore flag, and a
 * list of ListsBean posts, each carrying its likes (Like), replies (Reply) and photo URLs. Only
 * getters exist, so the nested types are read-only views of data filled in from outside.
 */
package com.valrato.lumiwang.circle.bean;

import java.util.List;

/**
 * One page of the friends circle. Extends the response base bean.BaseBean, not circle.bean.BaseBean.
 */
public class CircleBean extends com.valrato.lumiwang.bean.BaseBean {
    /**
     * Nothing in this class assigns a field, so each stays null or false until filled by
     * reflection, as a Gson converter does by matching field names to JSON keys; renaming a field
     * changes the key it is read from.
     */
    private String bg_img;
    private String headimgurl;
    private boolean isMore;
    private List<ListsBean> lists;

    public String getBg_img() {
        return bg_img;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public boolean isMore() {
        return isMore;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One post: author ids and name, text, creation time as a string, and its likes, replies and
     * photos.
     */
    public static class ListsBean {
        private String id;
        private String app_uid;
        private String name;
        private String headimgurl;
        private String content;
        private String createtime;
        /**
         * The isLikeEmpty, isReplyNull and isPhotosEmpty flags are separate fields that nothing
         * here keeps in step with like, reply and photos; each list can still be null.
         */
        private boolean isLikeEmpty;
        private List<Like> like;
        private boolean isReplyNull;
        private List<Reply> reply;
        private boolean isPhotosEmpty;
        private List<String> photos;

        public String getId() {
            return id;
        }

        public String getApp_uid() {
            return app_uid;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public boolean isLikeEmpty() {
            return isLikeEmpty;
        }

        public List<Like> getLike() {
            return like;
        }

        public boolean isReplyNull() {
            return isReplyNull;
        }

        public List<Reply> getReply() {
            return reply;
        }

        public boolean isPhotosEmpty() {
            return isPhotosEmpty;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }

    /**
     * One like: its id and the liking user's id and name.
     */
    public static class Like {
        private String id;
        private String app_uid;
        private String name;

        public String getId() {
            return id;
        }

        public String getApp_uid() {
            return app_uid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * app_replyuid is "0" when the reply answers no one.
     */
    public static class Reply {
        private String id;
        private String app_uid;
        private String name;
        private String content;
        private String app_replyuid;
        private String replyname;

        public String getId() {
            return id;
        }

        public String getApp_uid() {
            return app_uid;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getApp_replyuid() {
            return app_replyuid;
        }

        public String getReplyname() {
            return replyname;
        }
    }
}
