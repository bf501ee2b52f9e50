/*
 * Holds the credit card tab response: a top list, one banner, a list of subject entries and the
 * card rows. No class here has setters, so every value comes from parsing and stays null or false
 * when nothing fills it. The card rows reuse the home page's row type and declare none of their
 * own.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Credit card tab data. The card rows have the same shape as the home page's.
 */
public class CardBean extends BaseBean {
    private TopBean top;
    private BannerBean banner;
    private List<SubjectBean> subject;
    private CardBeanX card;

    public TopBean getTop() {
        return top;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public CardBeanX getCard() {
        return card;
    }

    public static class TopBean {
        private boolean isEmpty;
        private List<ListBean> list;

        public boolean isIsEmpty() {
            return isEmpty;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String text;
            private String pic;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getPic() {
                return pic;
            }
        }
    }

    public static class BannerBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }

    public static class SubjectBean {
        private String classid;
        private String title;
        private String text;
        private String color;
        /**
         * Spelled scr, unlike BannerBean's src; keep this spelling as it stands, since the getter
         * getScr follows it.
         */
        private String scr;

        public String getClassid() {
            return classid;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getScr() {
            return scr;
        }
    }

    public static class CardBeanX {
        private boolean isEmpty;
        /**
         * Qualified as HomeBean.CardBean because a bare CardBean in this file means this top-level
         * class, which has no ListBeanX.
         */
        private List<HomeBean.CardBean.ListBeanX> list;

        public boolean isIsEmpty() {
            return isEmpty;
        }

        public List<HomeBean.CardBean.ListBeanX> getList() {
            return list;
        }
    }
}
