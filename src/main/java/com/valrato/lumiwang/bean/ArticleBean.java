/*
 * Models one page of an article's comment list, with its status taken from BaseBean2's text code.
 * The outer class only exposes the two paging flags and the list of NewListBean rows. Each row
 * carries a comment, its author data and a nested list of NewListLevyBeanX replies. Rows and
 * replies have setters and the outer class has none, so code can change rows in place after
 * parsing while the page-level values stay as parsed.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * One page of an article's comments, each with its replies.
 */
public class ArticleBean extends BaseBean2 {
    /**
     * Read through isIsEmpty(), a name built by putting "is" in front of the field name; with no
     * setter it stays false unless parsing writes it.
     */
    private boolean isEmpty;
    private boolean isMore;
    /**
     * Has no initializer, so it is null until filled, and callers must check it before iterating.
     */
    private List<NewListBean> new_list;

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<NewListBean> getNew_list() {
        return new_list;
    }

    /**
     * praise is the like count as text; isPraise is true while the user may still like the comment.
     * isShowall, showHead and the replies' isShow are screen state, not sent by the server.
     */
    public static class NewListBean {
        private String id;
        private String nickname;
        private String headimgurl;
        private String content;
        private String createtime;
        private String address;
        private String level;
        private String phone_model;
        /**
         * The count is text, so bumping it means parsing it to a number and writing the new text
         * back through setPraise(String).
         */
        private String praise;
        /**
         * Null until set; each element is one reply shown under this comment.
         */
        private List<NewListLevyBeanX> new_list_levy;
        private boolean isPraise;
        private boolean isShowall;
        private boolean showHead;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPhone_model() {
            return phone_model;
        }

        public void setPhone_model(String phone_model) {
            this.phone_model = phone_model;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public List<NewListLevyBeanX> getNew_list_levy() {
            return new_list_levy;
        }

        public void setNew_list_levy(List<NewListLevyBeanX> new_list_levy) {
            this.new_list_levy = new_list_levy;
        }

        public boolean isPraise() {
            return isPraise;
        }

        /**
         * Shares the name setPraise with the count setter, and the argument type picks the
         * overload: setPraise(true) writes this flag, while setPraise("3") writes the count.
         */
        public void setPraise(boolean isPraise) {
            this.isPraise = isPraise;
        }

        public boolean isShowall() {
            return isShowall;
        }

        public void setShowall(boolean isShowall) {
            this.isShowall = isShowall;
        }

        public void setShowHead(boolean showHead) {
            this.showHead = showHead;
        }

        /**
         * One reply under a comment, holding only its text, its author's name and level, and the
         * isShow flag that code sets through setShow.
         */
        public static class NewListLevyBeanX {
            private String content;
            private String nickname;
            private String level;
            private boolean isShow;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean isShow) {
                this.isShow = isShow;
            }
        }
    }
}
