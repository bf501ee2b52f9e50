/*
 * Holds a credit report response, with the status in BaseBean2's codes text. Most nested types are
 * empty subclasses, either of ZhiMaReportBean's nested types or of a sibling in this class. This
 * lets the report reuse those shapes while each part has its own class name. All eight top-level
 * fields are private and have only getters, so a list stays null when absent.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Credit report of the newer layout, with risk lists and rosters.
 */
public class NewReportBean extends BaseBean2 {
    private String grade;
    /**
     * grade and rate are text, so parse them before comparing or calculating.
     */
    private String rate;
    private RsScoreBean rs_score;
    private InfoBean info;
    private List<RiskCodeCardNameBean> risk_code_card_name;
    private List<RiskCodeTelNameBean> risk_code_tel_name;
    private List<RsRosterJBean> rs_roster_j;
    private List<RsRosterGBean> rs_roster_g;

    public String getGrade() {
        return grade;
    }

    public String getRate() {
        return rate;
    }

    public RsScoreBean getRs_score() {
        return rs_score;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<RiskCodeCardNameBean> getRisk_code_card_name() {
        return risk_code_card_name;
    }

    public List<RiskCodeTelNameBean> getRisk_code_tel_name() {
        return risk_code_tel_name;
    }

    public List<RsRosterJBean> getRs_roster_j() {
        return rs_roster_j;
    }

    public List<RsRosterGBean> getRs_roster_g() {
        return rs_roster_g;
    }

    /**
     * Adds nothing, so its members are exactly those of ZhiMaReportBean.RsScoreBean.
     */
    public static class RsScoreBean extends ZhiMaReportBean.RsScoreBean {
    }

    public static class InfoBean {
        private String realnames;
        private String province;
        private String city;
        private String phone;
        private String username;
        private BillBasicinfoBean bill_basicinfo;
        private List<BillBillBean> bill_bill;
        /**
         * Unlike the other InfoBean fields, these three hold nested report sections, not strings.
         */
        private List<BillStatiBean> bill_stati;

        public String getRealnames() {
            return realnames;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getPhone() {
            return phone;
        }

        public String getUsername() {
            return username;
        }

        public BillBasicinfoBean getBill_basicinfo() {
            return bill_basicinfo;
        }

        public List<BillBillBean> getBill_bill() {
            return bill_bill;
        }

        public List<BillStatiBean> getBill_stati() {
            return bill_stati;
        }

        /**
         * These three bill types add nothing to the ZhiMaReportBean.InfoBean types they extend.
         */
        public static class BillBasicinfoBean extends ZhiMaReportBean.InfoBean.BillBasicinfoBean {
        }

        public static class BillBillBean extends ZhiMaReportBean.InfoBean.BillBillBean {
        }

        public static class BillStatiBean extends ZhiMaReportBean.InfoBean.BillStatiBean {
        }
    }

    public static class RiskCodeCardNameBean {
        private String name;
        /**
         * state is text, and nothing here limits its values.
         */
        private String state;

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * Has the same name and state pair as the card list, so one display routine can take either
     * type as a RiskCodeCardNameBean.
     */
    public static class RiskCodeTelNameBean extends RiskCodeCardNameBean {
    }

    public static class RsRosterJBean {
        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Has the same name and count pair as RsRosterJBean; count is a String in both.
     */
    public static class RsRosterGBean extends RsRosterJBean {
    }
}
