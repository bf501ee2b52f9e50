/*
 * Models the report reply in nested parts. rs_score holds a score id and value. info holds the
 * owner's name, phone and ids, together with bill basics, a list of bills and a list of call
 * statistics. risk_code_name is a plain list of names, and rs_roster_g has one entry per roster
 * item with code and level names. The class extends BaseBean2 rather than BaseBean. Every getter
 * returns its field as is, so a list or nested part stays null until it is set.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

/**
 * Credit and phone bill report.
 */
public class ZhiMaReportBean extends BaseBean2 {
    private RsScoreBean rs_score;
    private InfoBean info;
    /**
     * These names arrive as bare strings, with no id or level beside them, unlike the entries of
     * rs_roster_g.
     */
    private List<String> risk_code_name;
    private List<RsRosterGBean> rs_roster_g;

    public RsScoreBean getRs_score() {
        return rs_score;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<String> getRisk_code_name() {
        return risk_code_name;
    }

    public List<RsRosterGBean> getRs_roster_g() {
        return rs_roster_g;
    }

    public static class RsScoreBean {
        private String id;
        /**
         * The score is text, so a numeric comparison needs parsing first.
         */
        private String zm_score;

        public String getId() {
            return id;
        }

        public String getZm_score() {
            return zm_score;
        }
    }

    public static class InfoBean {
        private String createtime;
        private String username;
        private String phone;
        private String userid;
        private String realnames;
        private BillBasicinfoBean bill_basicinfo;
        /**
         * Each bill entry is a start time with a combo cost and a total cost, all strings.
         */
        private List<BillBillBean> bill_bill;
        private List<BillStatiBean> bill_stati;

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserid() {
            return userid;
        }

        public String getRealnames() {
            return realnames;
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

        public static class BillBasicinfoBean {
            private String registerDate;
            private String address;
            private String vipLevelstr;

            public String getRegisterDate() {
                return registerDate;
            }

            public String getAddress() {
                return address;
            }

            public String getVipLevelstr() {
                return vipLevelstr;
            }
        }

        public static class BillBillBean {
            private String startTime;
            /**
             * Costs are text, so summing them means parsing each one, and a non-numeric value
             * throws NumberFormatException.
             */
            private String comboCost;
            private String sumCost;

            public String getStartTime() {
                return startTime;
            }

            public String getComboCost() {
                return comboCost;
            }

            public String getSumCost() {
                return sumCost;
            }
        }

        public static class BillStatiBean {
            private String mobileNo;
            /**
             * The call count is text as well, so sorting by it as strings would put "10" before
             * "9".
             */
            private String callCount;

            public String getMobileNo() {
                return mobileNo;
            }

            public String getCallCount() {
                return callCount;
            }
        }
    }

    public static class RsRosterGBean {
        private String id;
        private String code_name;
        private String level_name;

        public String getId() {
            return id;
        }

        public String getCode_name() {
            return code_name;
        }

        public String getLevel_name() {
            return level_name;
        }
    }
}
