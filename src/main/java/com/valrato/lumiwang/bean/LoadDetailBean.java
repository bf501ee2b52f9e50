/*
 * Models a loan detail reply on top of BaseBean2: userInfo holds name, tel and card strings, and
 * info holds the product's title, rate, amount, term and four numbered heading and content pairs.
 * The same pairs appear again as two parallel lists in apply_array. Every value is a plain field
 * with a getter and setter, and the nested objects stay null until set, so callers chaining
 * getInfo().getTitle() must check for null first.
 */
package com.valrato.lumiwang.bean;

import java.util.List;

public class LoadDetailBean extends BaseBean2 {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The detail block; like userInfo, it stays null when nothing sets it.
     */
    private InfoBean info;


    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * All three fields are Strings, so a value such as tel keeps whatever leading zeros or
     * formatting it arrives with.
     */
    public static class UserInfoBean {
        private String name;
        private String tel;
        private String card;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }
    }

    /**
     * Every value here except apply_amount is a String, because sample values such as loan_amount
     * 1000~50000 and loan_term 1~3个月 are ranges with units rather than single numbers.
     */
    public static class InfoBean {
        /**
         * title : 分期金融
         * loan_rate : 2.25
         * loan_amount : 1000~50000
         * apply_conditions : 1.年龄20-45岁。2.本人所在城市已开通运营。
         * loan_term : 1~3个月
         * apply_explain_1 : 申请条件
         * apply_content_1 : 1.年龄20-45岁。 2.本人所在城市已开通运营。 3.无申请过其他银行或平台分期贷款。
         * apply_explain_2 : 贷款用途
         * apply_content_2 : 医美、留学、车载、婚礼、智能设备、配镜等。
         * apply_explain_3 : 所需材料
         * apply_content_3 : 1.社保或公积金（必备）2.手机（越新越好，越高配越好） 3.保持手机运营商收支、流水、欠费
         * apply_explain_4 : 审批条件
         * apply_content_4 : 申请后7分钟内反馈审批结果。
         * click : 0
         * apply_array : {"apply_explain":["申请条件","贷款用途","所需材料","审批条件"],"apply_content":["1.年龄20-45岁。 2.本人所在城市已开通运营。 3.无申请过其他银行或平台分期贷款。","医美、留学、车载、婚礼、智能设备、配镜等。","1.社保或公积金（必备）2.手机（越新越好，越高配越好） 3.保持手机运营商收支、流水、欠费","申请后7分钟内反馈审批结果。"]}
         */

        private String title;
        /**
         * pic is not in the sample listing above, so it may be absent from a reply and then stays
         * null.
         */
        private String pic;
        /**
         * Kept as text such as 2.25; it must be parsed before any arithmetic, and an empty or
         * malformed value will fail to parse.
         */
        private String loan_rate;
        /**
         * A range string; splitting the sample 1000~50000 on ~ gives a minimum of 1000 and a
         * maximum of 50000.
         */
        private String loan_amount;
        /**
         * A summary of the conditions; in the sample, apply_content_1 repeats its two points and
         * adds a third.
         */
        private String apply_conditions;
        /**
         * A range with a unit attached, as in 1~3个月, so it cannot be read as a number directly.
         */
        private String loan_term;
        /**
         * apply_explain_N is a heading and apply_content_N is its body, for N from 1 to 4; in the
         * sample, pair 1 is 申请条件 with three numbered conditions.
         */
        private String apply_explain_1;
        private String apply_content_1;
        private String apply_explain_2;
        private String apply_content_2;
        private String apply_explain_3;
        private String apply_content_3;
        /**
         * In the sample, pair 4 is 审批条件, and its content promises a result within 7 minutes of
         * applying.
         */
        private String apply_explain_4;
        private String apply_content_4;
        /**
         * Not in the sample listing; it stays null when the reply omits it.
         */
        private String applyurl;
        /**
         * Kept as a String with sample value 0, so it must be compared or parsed as text, not used
         * as a number.
         */
        private String click;
        /**
         * The only numeric field here; as an int it reads 0 when unset, never null, so 0 cannot be
         * told apart from a missing value.
         */
        private int apply_amount;
        /**
         * Repeats the four numbered pairs as two lists, so code can loop over them instead of
         * calling eight separate getters.
         */
        private ApplyArrayBean apply_array;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLoan_rate() {
            return loan_rate;
        }

        public void setLoan_rate(String loan_rate) {
            this.loan_rate = loan_rate;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getApply_conditions() {
            return apply_conditions;
        }

        public void setApply_conditions(String apply_conditions) {
            this.apply_conditions = apply_conditions;
        }

        public String getLoan_term() {
            return loan_term;
        }

        public void setLoan_term(String loan_term) {
            this.loan_term = loan_term;
        }

        public String getApply_explain_1() {
            return apply_explain_1;
        }

        public void setApply_explain_1(String apply_explain_1) {
            this.apply_explain_1 = apply_explain_1;
        }

        public String getApply_content_1() {
            return apply_content_1;
        }

        public void setApply_content_1(String apply_content_1) {
            this.apply_content_1 = apply_content_1;
        }

        public String getApply_explain_2() {
            return apply_explain_2;
        }

        public void setApply_explain_2(String apply_explain_2) {
            this.apply_explain_2 = apply_explain_2;
        }

        public String getApply_content_2() {
            return apply_content_2;
        }

        public void setApply_content_2(String apply_content_2) {
            this.apply_content_2 = apply_content_2;
        }

        public String getApply_explain_3() {
            return apply_explain_3;
        }

        public void setApply_explain_3(String apply_explain_3) {
            this.apply_explain_3 = apply_explain_3;
        }

        public String getApply_content_3() {
            return apply_content_3;
        }

        public void setApply_content_3(String apply_content_3) {
            this.apply_content_3 = apply_content_3;
        }

        public String getApply_explain_4() {
            return apply_explain_4;
        }

        public void setApply_explain_4(String apply_explain_4) {
            this.apply_explain_4 = apply_explain_4;
        }

        public String getApply_content_4() {
            return apply_content_4;
        }

        public void setApply_content_4(String apply_content_4) {
            this.apply_content_4 = apply_content_4;
        }

        public String getApplyurl() {
            return applyurl;
        }

        public void setApplyurl(String applyurl) {
            this.applyurl = applyurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getApply_amount() {
            return apply_amount;
        }

        public void setApply_amount(int apply_amount) {
            this.apply_amount = apply_amount;
        }

        public ApplyArrayBean getApply_array() {
            return apply_array;
        }

        public void setApply_array(ApplyArrayBean apply_array) {
            this.apply_array = apply_array;
        }

        /**
         * The two lists are parallel: index i of apply_explain is the heading for index i of
         * apply_content. In the sample both lists have four entries, and index 0 is 申请条件. Reading
         * them together needs equal lengths, which nothing here enforces.
         */
        public static class ApplyArrayBean {
            private List<String> apply_explain;
            private List<String> apply_content;

            public List<String> getApply_explain() {
                return apply_explain;
            }

            public void setApply_explain(List<String> apply_explain) {
                this.apply_explain = apply_explain;
            }

            public List<String> getApply_content() {
                return apply_content;
            }

            public void setApply_content(List<String> apply_content) {
                this.apply_content = apply_content;
            }
        }
    }
}
