/*
 * Holds the forum tab response: five category lists of one shared TopBean shape, and a ListBeanX
 * page of article rows with paging flags. Every field is private and has only a getter, so values
 * come from parsing, and a list stays null when its key is missing. The article row type ListBean
 * is also the base of HomeBean.LectureBean.ListBean, so any field added to it shows up in that row
 * too.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Forum tab data: the category lists and the first page of articles.
 */
public class ForumBean extends BaseBean {
    private List<TopBean> top;
    private List<TopBean> classList;
    private List<TopBean> cardList;
    private List<TopBean> loanList;
    /**
     * Spelled voideList; its getter getVoideList keeps the same spelling.
     */
    private List<TopBean> voideList;
    /**
     * This is the only part with paging flags; the five category lists above have none.
     */
    private ListBeanX list;

    public List<TopBean> getTop() {
        return top;
    }

    public List<TopBean> getClassList() {
        return classList;
    }

    public List<TopBean> getCardList() {
        return cardList;
    }

    public List<TopBean> getLoanList() {
        return loanList;
    }

    public List<TopBean> getVoideList() {
        return voideList;
    }

    public ListBeanX getList() {
        return list;
    }

    public static class TopBean {
        private String classid;
        private String scr;
        private String title;
        /**
         * Read through isSubclass(); it is false when nothing sets it, as with any boolean field
         * here.
         */
        private boolean isSubclass;

        public String getClassid() {
            return classid;
        }

        public String getScr() {
            return scr;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSubclass() {
            return isSubclass;
        }
    }

    public static class ListBeanX {
        private boolean isEmpty;
        private boolean isMore;
        private List<ListBean> list;

        public boolean isEmpty() {
            return isEmpty;
        }

        public boolean isMore() {
            return isMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The amounts, counts, timestamps and is_pay values are all Strings, so any comparison or
         * arithmetic needs parsing by the caller.
         */
        public static class ListBean {
            private String id;
            private String url;
            private String title;
            private String text;
            private String pic;
            private String amount;
            private String friends_url;
            private String friends_info;
            private String classname;
            private String uptatetime;
            private String click;
            /**
             * This is text and not a boolean, like is_pay_order, so any test on it is a string
             * comparison.
             */
            private String is_pay;
            private String is_pay_order;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getPic() {
                return pic;
            }

            public String getAmount() {
                return amount;
            }

            public String getFriends_url() {
                return friends_url;
            }

            public String getFriends_info() {
                return friends_info;
            }

            public String getClassname() {
                return classname;
            }

            public String getUptatetime() {
                return uptatetime;
            }

            public String getClick() {
                return click;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public String getIs_pay_order() {
                return is_pay_order;
            }
        }
    }
}
