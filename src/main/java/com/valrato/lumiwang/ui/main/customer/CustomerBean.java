/*
 * Read-only response model: with no setters, values come only from whatever fills the fields from
 * a response. The two flags tell whether the page has rows and whether more follow, and list holds
 * the rows.
 */
package com.valrato.lumiwang.ui.main.customer;

import com.valrato.lumiwang.bean.BaseBean2;

import java.util.List;

/**
 * One page of the promoter's customers; applicationtime "0" means not settled yet.
 */
public class CustomerBean extends BaseBean2 {
    private boolean isEmpty;
    private boolean isMore;
    private List<ListBean> list;

    public boolean isIsEmpty() {
        return isEmpty;
    }

    public boolean isIsMore() {
        return isMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One customer row; every field is text, including times and phone numbers, so formatting or
     * comparing them is left to the caller.
     */
    public static class ListBean {
        private String loan_name;
        private String name;
        private String createtime;
        private String applicationtime;
        private String tel;
        private String sharing;
        private String tel_all;

        public String getLoan_name() {
            return loan_name;
        }

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getApplicationtime() {
            return applicationtime;
        }

        public String getTel() {
            return tel;
        }

        public String getSharing() {
            return sharing;
        }

        public String getTel_all() {
            return tel_all;
        }
    }
}
