/*
 * Holds the user's own page: account data in UserInfoBean, the referral summary in
 * UserCommendBean, two account records in Alipay_info and Bank_info, and two WeixinBean cards.
 * Only the four nested types named above are Serializable, not MineBean itself. So any part that
 * is stored or passed on has to be one of those four, not the whole response.
 */
package com.valrato.lumiwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own page. explain is read as a field. user_info, user_commend, alipay_info and
 * bank_info are Serializable: they go into Bundles and ObjectUtilHelp.
 */
public class MineBean extends BaseBean {
    /**
     * The only public field and the only one without a getter, so callers read it directly as a
     * field.
     */
    public String explain;
    private String explain_alipay;
    private String user_shops;
    /**
     * Read through isBank(); it stays false when nothing sets it.
     */
    private boolean isBank;
    private UserInfoBean user_info;
    private UserCommendBean user_commend;
    private Alipay_info alipay_info;
    private Bank_info bank_info;
    private WeixinBean weixin;
    private WeixinBean alipay;

    public String getExplain_alipay() {
        return explain_alipay;
    }

    public String getUser_shops() {
        return user_shops;
    }

    public boolean isBank() {
        return isBank;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public UserCommendBean getUser_commend() {
        return user_commend;
    }

    public Alipay_info getAlipay_info() {
        return alipay_info;
    }

    public Bank_info getBank_info() {
        return bank_info;
    }

    public WeixinBean getWeixin() {
        return weixin;
    }

    public WeixinBean getAlipay() {
        return alipay;
    }

    /**
     * Serializable with no serialVersionUID, so the JVM derives one from the class shape. Adding
     * or removing fields changes that value, and objects written with the older shape then fail to
     * read back.
     */
    public static class UserInfoBean implements Serializable {
        private String headimgurl;
        private String nickname;
        private String name;
        private String tel;
        private String address;
        private String money;
        private String yesterday;
        private String today;
        private String totalAssets;
        /**
         * An int beside the String level_name; a missing level reads as 0.
         */
        private int level;
        private String level_name;
        private String expireTime;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getMoney() {
            return money;
        }

        public String getYesterday() {
            return yesterday;
        }

        public String getToday() {
            return today;
        }

        public String getTotalAssets() {
            return totalAssets;
        }

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }

    public static class UserCommendBean implements Serializable {
        /**
         * count is an int and jjcount is text, so the two counts need different handling when
         * shown.
         */
        private int count;
        private String jjcount;
        /**
         * Declared as List, so serializing a UserCommendBean works only if the list object placed
         * here is itself Serializable. ListBean implements Serializable for the same reason.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public String getJjcount() {
            return jjcount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String nickname;
            private String tel;
            private String createtime;
            private String level_name;

            public String getNickname() {
                return nickname;
            }

            public String getTel() {
                return tel;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getLevel_name() {
                return level_name;
            }
        }
    }

    public static class Alipay_info implements Serializable {
        private String accounts;
        private String name;

        public String getAccounts() {
            return accounts;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Adds openingbank to the two fields Alipay_info has; both keep accounts and name as strings.
     */
    public static class Bank_info implements Serializable {
        private String accounts;
        private String name;
        private String openingbank;

        public String getAccounts() {
            return accounts;
        }

        public String getName() {
            return name;
        }

        public String getOpeningbank() {
            return openingbank;
        }
    }

    /**
     * A separate class from HomeBean.WeixinBean despite having the same three fields. It is not
     * Serializable, so it cannot go into a Bundle as Serializable the way the four types above
     * can.
     */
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
}
