/*
 * Holds the home page response as a tree of nested row types, with the status in BaseBean's code
 * and message. The top-level class has only getters, so a missing key leaves a null list or a
 * false flag. Several nested names repeat top-level classes in this package. Inside this file
 * LoanBean and CardBean mean the nested ones, and other files reach them as HomeBean.LoanBean and
 * HomeBean.CardBean. Two nested classes hold no data, only row types used elsewhere, and the card
 * row type is also used by the credit card tab.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Home page data. Field names are the JSON keys; a section's "isEmpty" hides it.
 */
public class HomeBean extends BaseBean {
    private List<BannerBean> banner;
    /**
     * Plain strings with no wrapper object, unlike banner, whose entries each hold a src and a
     * url.
     */
    private List<String> roll;
    private LoanBean loan;
    private CardBean card;
    /**
     * weixin and alipay share WeixinBean, so both read the same img, name and text fields.
     */
    private WeixinBean weixin;
    private WeixinBean alipay;
    /**
     * crediturl, moneysurl and realname_verification are plain strings returned as given; nothing
     * here checks their form.
     */
    private String crediturl;
    private String moneysurl;
    private String realname_verification;
    private String loan_search_keywords;
    private String lecture_search_keywords;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<String> getRoll() {
        return roll;
    }

    public LoanBean getLoan() {
        return loan;
    }

    public CardBean getCard() {
        return card;
    }

    public WeixinBean getWeixin() {
        return weixin;
    }

    public WeixinBean getAlipay() {
        return alipay;
    }

    public String getCrediturl() {
        return crediturl;
    }

    public String getMoneysurl() {
        return moneysurl;
    }

    public String getRealname_verification() {
        return realname_verification;
    }

    public String getLoan_search_keywords() {
        return loan_search_keywords;
    }

    public String getLecture_search_keywords() {
        return lecture_search_keywords;
    }

    public static class BannerBean {
        private String src;
        private String url;

        public String getSrc() {
            return src;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class LoanBean {
        private boolean isEmpty;
        private List<ListBean> list;

        /**
         * Named isIsEmpty here but isEmpty() in the nested CardBean, so the two sections are
         * checked through different getter names.
         */
        public boolean isIsEmpty() {
            return isEmpty;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Carries url as well as applyurl. The loan tab's LoanBean.ListBeanX.ListBean has the same
         * fields except url, so the two row types cannot be swapped for each other.
         */
        public static class ListBean {
            private String id;
            private String url;
            private String title;
            private String applyurl;
            private String pic;
            private String key1;
            private String key2;
            private String click;
            private String rate;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getApplyurl() {
                return applyurl;
            }

            public String getPic() {
                return pic;
            }

            public String getKey1() {
                return key1;
            }

            public String getKey2() {
                return key2;
            }

            public String getClick() {
                return click;
            }

            public String getRate() {
                return rate;
            }
        }
    }

    public static class CardBean {
        private boolean isEmpty;
        private List<ListBeanX> list;

        public boolean isEmpty() {
            return isEmpty;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Also the row type of the top-level CardBean's card list, so a field added here reaches
         * both the home page and the credit card tab.
         */
        public static class ListBeanX {
            private String url;
            private String title;
            private String pic;
            private String key1;
            private String key2;
            private String click;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getKey1() {
                return key1;
            }

            public String getKey2() {
                return key2;
            }

            public String getClick() {
                return click;
            }
        }
    }

    public static class WeixinBean {
        private String img;
        private String name;
        private String text;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Only holds the row type that HomeTechView shows: an article row, as the forum tab's list has it.
     */
    public static class LectureBean {

        /**
         * Adds nothing, so it has exactly the getters of the forum article row it extends.
         */
        public static class ListBean extends ForumBean.ListBeanX.ListBean {
        }
    }

    /**
     * Only holds the task row type that ReceiveTaskDialog shows.
     */
    public static class ActivityInfoBean {

        public static class ListBeanXXX {
            private String id;
            private String title;
            private String subtitle;
            private String money;
            /**
             * An int, unlike the other fields, so it reads as 0 when nothing sets it.
             */
            private int count;
            private String invite_amount;
            private String currentState;
            private String disabled;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getMoney() {
                return money;
            }

            public int getCount() {
                return count;
            }

            public String getInvite_amount() {
                return invite_amount;
            }

            public String getCurrentState() {
                return currentState;
            }

            /**
             * currentState and disabled are the only fields with setters, so they are the ones
             * code can change after parsing; both hold text.
             */
            public void setCurrentState(String currentState) {
                this.currentState = currentState;
            }

            public String getDisabled() {
                return disabled;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }
        }
    }
}
